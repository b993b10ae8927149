// Stand-in for Brigadier's CommandContext.
package com.mojang.brigadier.context;

import com.mojang.brigadier.Command;
import java.util.*;

public class CommandContext<S> {
    private final S source;
    public final Map<String, Object> arguments = new HashMap<>();
    public Command<S> command;

    public CommandContext(S source) { this.source = source; }

    public CommandContext<S> copy() {
        CommandContext<S> copy = new CommandContext<>(source);
        copy.arguments.putAll(arguments);
        return copy;
    }

    public S getSource() { return source; }

    public <V> V getArgument(String name, Class<V> type) { return type.cast(arguments.get(name)); }
}
