// Stand-in for Brigadier's CommandSyntaxException.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.StringReader;

public class CommandSyntaxException extends Exception {
    public final String input;
    public final int cursor;

    public CommandSyntaxException(String message, StringReader reader) {
        super(message, null, false, false);
        input = reader == null ? null : reader.getString();
        cursor = reader == null ? 0 : reader.getCursor();
    }
}
