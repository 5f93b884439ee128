// Stand-in for Minecraft's command helpers.
package net.minecraft.commands;

import com.mojang.brigadier.CommandNode;
import java.util.function.Function;

public interface Commands {
    static CommandNode<CommandSourceStack> literal(String name) {
        return new CommandNode<>(name, null);
    }

    /**
     * Takes a string function, not Brigadier's ArgumentType.
     */
    static CommandNode<CommandSourceStack> argument(String name, Function<String, ?> type) {
        return new CommandNode<>(name, type);
    }
}
