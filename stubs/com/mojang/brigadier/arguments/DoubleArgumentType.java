// Stand-in for Brigadier's double argument.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import java.util.function.Function;

public interface DoubleArgumentType {
    static Function<String, Double> doubleArg(double min, double max) {
        return word -> {
            double value = Double.parseDouble(word);
            if (!(value >= min && value <= max)) {
                // Brigadier throws CommandSyntaxException with its own too-low or too-high
                // message.
                throw new IllegalArgumentException(word + " is not between " + min + " and " + max);
            }
            return value;
        };
    }

    static double getDouble(CommandContext<?> context, String name) {
        return (Double) context.arguments().get(name);
    }
}
