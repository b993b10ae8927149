// Stand-in for Brigadier's DoubleArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public record DoubleArgumentType(Double min, Double max) implements ArgumentType<Double> {
    public static DoubleArgumentType doubleArg(double min) { return new DoubleArgumentType(min, Double.MAX_VALUE); }

    public static double getDouble(CommandContext<?> context, String name) { return context.getArgument(name, Double.class); }

    public Double parse(StringReader reader) throws CommandSyntaxException { return reader.readNumber(Double::valueOf, "Double", min, max); }
}
