// Stand-in for the host's Brigadier library: a small working replacement, not the real class.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.BuiltInExceptions;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

/**
 * Brigadier's reader also offers a copy constructor, peek with an offset and the total and
 * remaining lengths, none of which this stub has.
 */
public class StringReader implements ImmutableStringReader {
    private final String string;
    private int cursor;

    public StringReader(String string) { this.string = string; }
    @Override public String getString() { return string; }
    @Override public int getCursor() { return cursor; }
    public void setCursor(int cursor) { this.cursor = cursor; }
    @Override public String getRemaining() { return string.substring(cursor); }
    @Override public boolean canRead(int length) { return cursor + length <= string.length(); }
    @Override public boolean canRead() { return canRead(1); }
    @Override public char peek() { return string.charAt(cursor); }
    public char read() { return string.charAt(cursor++); }
    public void skip() { cursor++; }

    public void skipWhitespace() {
        while (canRead() && Character.isWhitespace(peek())) skip();
    }

    public static boolean isAllowedInUnquotedString(char c) {
        return c >= '0' && c <= '9' || c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z'
                || c == '_' || c == '-' || c == '.' || c == '+';
    }

    private static BuiltInExceptions ex() { return CommandSyntaxException.BUILT_IN_EXCEPTIONS; }

    // Reads the run of number characters and converts it; on failure the cursor goes back to the start.
    private <N> N readNumber(java.util.function.Function<String, N> parse, SimpleCommandExceptionType expected,
                             DynamicCommandExceptionType invalid) throws CommandSyntaxException {
        int start = cursor;
        while (canRead() && (peek() >= '0' && peek() <= '9' || peek() == '.' || peek() == '-')) skip();
        String number = string.substring(start, cursor);
        if (number.isEmpty()) throw expected.createWithContext(this);
        try {
            return parse.apply(number);
        } catch (NumberFormatException e) {
            cursor = start;
            throw invalid.createWithContext(this, number);
        }
    }

    public int readInt() throws CommandSyntaxException { return readNumber(Integer::parseInt, ex().readerExpectedInt(), ex().readerInvalidInt()); }
    public long readLong() throws CommandSyntaxException { return readNumber(Long::parseLong, ex().readerExpectedLong(), ex().readerInvalidLong()); }
    public float readFloat() throws CommandSyntaxException { return readNumber(Float::parseFloat, ex().readerExpectedFloat(), ex().readerInvalidFloat()); }
    public double readDouble() throws CommandSyntaxException { return readNumber(Double::parseDouble, ex().readerExpectedDouble(), ex().readerInvalidDouble()); }

    public String readUnquotedString() {
        int start = cursor;
        while (canRead() && isAllowedInUnquotedString(peek())) skip();
        return string.substring(start, cursor);
    }

    public String readQuotedString() throws CommandSyntaxException {
        if (!canRead()) return "";
        char quote = peek();
        if (quote != '"' && quote != '\'') throw ex().readerExpectedStartOfQuote().createWithContext(this);
        skip();
        return readUntil(quote);
    }

    /**
     * Private here, while Brigadier exposes readStringUntil publicly; the escape handling matches
     * it.
     */
    private String readUntil(char terminator) throws CommandSyntaxException {
        StringBuilder result = new StringBuilder();
        boolean escaped = false;
        while (canRead()) {
            char c = read();
            if (escaped && c != terminator && c != '\\') {
                cursor--;
                throw ex().readerInvalidEscape().createWithContext(this, String.valueOf(c));
            }
            if (!escaped && c == terminator) return result.toString();
            escaped = !escaped && c == '\\';
            if (!escaped) result.append(c);
        }
        throw ex().readerExpectedEndOfQuote().createWithContext(this);
    }

    public String readString() throws CommandSyntaxException {
        if (canRead() && (peek() == '"' || peek() == '\'')) return readQuotedString();
        return readUnquotedString();
    }

    public boolean readBoolean() throws CommandSyntaxException {
        int start = cursor;
        String value = readString();
        if (value.isEmpty()) throw ex().readerExpectedBool().createWithContext(this);
        if (value.equals("true")) return true;
        if (value.equals("false")) return false;
        cursor = start;
        throw ex().readerInvalidBool().createWithContext(this, value);
    }

    // Not in the brief's list, but the mod's particle option deserializers call it.
    public void expect(char c) throws CommandSyntaxException {
        if (!canRead() || peek() != c) throw ex().readerExpectedSymbol().createWithContext(this, String.valueOf(c));
        skip();
    }
}
