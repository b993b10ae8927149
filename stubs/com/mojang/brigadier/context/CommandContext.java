// Stand-in for Brigadier's CommandContext.
package com.mojang.brigadier.context;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;
import java.util.*;

public class CommandContext<S> {
    private final S source;
    private final Map<String, Object> arguments = new LinkedHashMap<>();
    private final List<CommandNode<S>> nodes = new ArrayList<>();
    private Command<S> command;

    public CommandContext(S source) { this.source = source; }

    public CommandContext<S> copy() {
        CommandContext<S> copy = new CommandContext<>(source);
        copy.arguments.putAll(arguments);
        copy.nodes.addAll(nodes);
        copy.command = command;
        return copy;
    }

    public S getSource() { return source; }

    public Command<S> getCommand() { return command; }

    public List<CommandNode<S>> getNodes() { return nodes; }

    public void withNode(CommandNode<S> node) {
        nodes.add(node);
        command = node.getCommand();
    }

    public void withArgument(String name, Object value) { arguments.put(name, value); }

    @SuppressWarnings("unchecked")
    public <V> V getArgument(String name, Class<V> type) {
        Object result = arguments.get(name);
        if (result == null) throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
        if (!type.isInstance(result))
            throw new IllegalArgumentException("Argument '" + name + "' is defined as " + result.getClass().getSimpleName() + ", not " + type);
        return (V) result;
    }
}
