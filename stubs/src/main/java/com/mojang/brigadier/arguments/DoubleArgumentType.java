// Stand-in for the host's Brigadier library: a small working replacement, not the real class.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/**
 * Unlike Brigadier's own class, which lists sample inputs, getExamples is not overridden here and
 * so returns an empty list.
 */
public class DoubleArgumentType implements ArgumentType<Double> {
    private final double minimum;
    private final double maximum;

    private DoubleArgumentType(double minimum, double maximum) {
        this.minimum = minimum;
        this.maximum = maximum;
    }

    public static DoubleArgumentType doubleArg() { return doubleArg(-Double.MAX_VALUE); }
    public static DoubleArgumentType doubleArg(double min) { return doubleArg(min, Double.MAX_VALUE); }
    public static DoubleArgumentType doubleArg(double min, double max) { return new DoubleArgumentType(min, max); }

    @Override
    public Double parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        double result = reader.readDouble();
        if (result >= minimum && result <= maximum) return result;
        reader.setCursor(start);
        throw (result < minimum ? CommandSyntaxException.BUILT_IN_EXCEPTIONS.doubleTooLow() : CommandSyntaxException.BUILT_IN_EXCEPTIONS.doubleTooHigh())
                .createWithContext(reader, result, result < minimum ? minimum : maximum);
    }
}
