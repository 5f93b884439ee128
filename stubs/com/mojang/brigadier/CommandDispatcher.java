// Stand-in for Brigadier's dispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import java.util.HashMap;
import java.util.Map;

public final class CommandDispatcher<S> {
    private final CommandNode<S> root = new CommandNode<>(null, null);

    public void register(CommandNode<S> command) {
        root.then(command);
    }

    /**
     * Unlike Brigadier, words split on single spaces, there is no fallback when an argument fails,
     * and errors are IllegalArgumentException.
     */
    public int execute(String line, S source) {
        CommandNode<S> node = root;
        Map<String, Object> arguments = new HashMap<>();
        for (String word : line.split(" ")) {
            CommandNode<S> next = null;
            for (CommandNode<S> child : node.children) {
                if (child.requirement.test(source) && (child.type == null ? word.equals(child.name) : next == null)) {
                    next = child;
                }
            }
            if (next == null) {
                throw new IllegalArgumentException("Unknown or refused: " + word);
            }
            arguments.put(next.name, next.type == null ? word : next.type.apply(word));
            node = next;
        }
        return node.command.applyAsInt(new CommandContext<>(source, arguments));
    }
}
