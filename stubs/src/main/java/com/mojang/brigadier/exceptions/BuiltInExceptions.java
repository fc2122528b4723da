// Stand-in for the host's Brigadier library: a small working replacement, not the real class.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.LiteralMessage;

// The error types the reader, the number arguments and the dispatcher raise; reach it through
// CommandSyntaxException.BUILT_IN_EXCEPTIONS.
public class BuiltInExceptions {
    private static SimpleCommandExceptionType simple(String text) { return new SimpleCommandExceptionType(new LiteralMessage(text)); }
    private static DynamicCommandExceptionType dynamic(String before, String after) {
        return new DynamicCommandExceptionType(a -> new LiteralMessage(before + a + after));
    }
    private static Dynamic2CommandExceptionType range(String what, String bound) {
        return new Dynamic2CommandExceptionType((found, limit) -> new LiteralMessage(what + " must not be " + bound + " than " + limit + ", found " + found));
    }

    /**
     * Brigadier keeps these types in static fields and also has long-range errors. Here each
     * instance builds its own set, and there are no longTooLow or longTooHigh types.
     */
    private final Dynamic2CommandExceptionType doubleTooLow = range("Double", "less"), doubleTooHigh = range("Double", "more"),
            floatTooLow = range("Float", "less"), floatTooHigh = range("Float", "more"),
            integerTooLow = range("Integer", "less"), integerTooHigh = range("Integer", "more");
    private final SimpleCommandExceptionType expectedStartOfQuote = simple("Expected quote to start a string"),
            expectedEndOfQuote = simple("Unclosed quoted string"), expectedBool = simple("Expected bool"),
            expectedInt = simple("Expected integer"), expectedLong = simple("Expected long"),
            expectedFloat = simple("Expected float"), expectedDouble = simple("Expected double"),
            unknownCommand = simple("Unknown or incomplete command, see below for error"),
            unknownArgument = simple("Incorrect argument for command"),
            expectedSeparator = simple("Expected whitespace to end one argument, but found trailing data");
    private final DynamicCommandExceptionType literalIncorrect = dynamic("Expected literal ", ""),
            invalidEscape = dynamic("Invalid escape sequence '", "' in quoted string"),
            invalidBool = dynamic("Invalid bool, expected true or false but found '", "'"),
            invalidInt = dynamic("Invalid integer '", "'"), invalidLong = dynamic("Invalid long '", "'"),
            invalidFloat = dynamic("Invalid float '", "'"), invalidDouble = dynamic("Invalid double '", "'"),
            expectedSymbol = dynamic("Expected '", "'");

    public Dynamic2CommandExceptionType doubleTooLow() { return doubleTooLow; }
    public Dynamic2CommandExceptionType doubleTooHigh() { return doubleTooHigh; }
    public Dynamic2CommandExceptionType floatTooLow() { return floatTooLow; }
    public Dynamic2CommandExceptionType floatTooHigh() { return floatTooHigh; }
    public Dynamic2CommandExceptionType integerTooLow() { return integerTooLow; }
    public Dynamic2CommandExceptionType integerTooHigh() { return integerTooHigh; }
    public DynamicCommandExceptionType literalIncorrect() { return literalIncorrect; }
    public SimpleCommandExceptionType readerExpectedStartOfQuote() { return expectedStartOfQuote; }
    public SimpleCommandExceptionType readerExpectedEndOfQuote() { return expectedEndOfQuote; }
    public DynamicCommandExceptionType readerInvalidEscape() { return invalidEscape; }
    public DynamicCommandExceptionType readerInvalidBool() { return invalidBool; }
    public SimpleCommandExceptionType readerExpectedBool() { return expectedBool; }
    public DynamicCommandExceptionType readerInvalidInt() { return invalidInt; }
    public SimpleCommandExceptionType readerExpectedInt() { return expectedInt; }
    public DynamicCommandExceptionType readerInvalidLong() { return invalidLong; }
    public SimpleCommandExceptionType readerExpectedLong() { return expectedLong; }
    public DynamicCommandExceptionType readerInvalidFloat() { return invalidFloat; }
    public SimpleCommandExceptionType readerExpectedFloat() { return expectedFloat; }
    public DynamicCommandExceptionType readerInvalidDouble() { return invalidDouble; }
    public SimpleCommandExceptionType readerExpectedDouble() { return expectedDouble; }
    public DynamicCommandExceptionType readerExpectedSymbol() { return expectedSymbol; }
    /**
     * Brigadier's own text for this error is plain "Unknown command". The wording here differs.
     */
    public SimpleCommandExceptionType dispatcherUnknownCommand() { return unknownCommand; }
    public SimpleCommandExceptionType dispatcherUnknownArgument() { return unknownArgument; }
    public SimpleCommandExceptionType dispatcherExpectedArgumentSeparator() { return expectedSeparator; }
}
