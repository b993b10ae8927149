// Stand-in for Brigadier's StringReader.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.function.Function;

public class StringReader {
    private final String string;
    private int cursor;

    public StringReader(StringReader other) {
        string = other.string;
        cursor = other.cursor;
    }

    public StringReader(String string) { this.string = string; }

    public String getString() { return string; }

    public int getCursor() { return cursor; }

    public void setCursor(int cursor) { this.cursor = cursor; }

    public String getRemaining() { return string.substring(cursor); }

    public boolean canRead(int length) { return cursor + length <= string.length(); }

    public boolean canRead() { return canRead(1); }

    public char peek() { return string.charAt(cursor); }

    public void skip() { cursor++; }

    private String readWhile(String regex) {
        int start = cursor;
        while (canRead() && String.valueOf(peek()).matches(regex)) cursor++;
        return string.substring(start, cursor);
    }

    public String readUnquotedString() { return readWhile("[\\w.+-]"); }

    public <T extends Comparable<T>> T readNumber(Function<String, T> parser, String kind, T min, T max) throws CommandSyntaxException {
        int start = cursor;
        String n = readWhile("[0-9.-]");
        T v;
        try {
            v = parser.apply(n);
        } catch (NumberFormatException e) {
            cursor = start;
            throw new CommandSyntaxException((n.isEmpty() ? "Expected " : "Invalid ") + kind.toLowerCase() + (n.isEmpty() ? "" : " '" + n + "'"), this);
        }
        if (v.compareTo(min) >= 0 && v.compareTo(max) <= 0) return v;
        cursor = start;
        throw new CommandSyntaxException(kind + " must not be " + (v.compareTo(min) < 0 ? "less than " + min : "more than " + max) + ", found " + v, this);
    }

    public boolean readBoolean() throws CommandSyntaxException {
        int start = cursor;
        String v = readUnquotedString();
        if (v.equals("true") || v.equals("false")) return v.equals("true");
        cursor = start;
        throw new CommandSyntaxException(v.isEmpty() ? "Expected boolean" : "Invalid boolean, expected 'true' or 'false' but found '" + v + "'", this);
    }
}
