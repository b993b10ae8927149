// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import java.util.*;

public class CommandDispatcher<S> {
    private static final String UNKNOWN = "Unknown or incomplete command, see below for error";
    private final CommandNode<S> root = new CommandNode<>("", null);

    private record Parse<S>(CommandContext<S> context, StringReader reader, List<CommandSyntaxException> errors) {}

    public void register(LiteralArgumentBuilder<S> command) { root.addChild(command.build()); }

    public CommandNode<S> getRoot() { return root; }

    public int execute(String input, S source) throws CommandSyntaxException {
        CommandContext<S> start = new CommandContext<>(source);
        Parse<S> p = parse(root, new StringReader(input), start);
        boolean rest = p.reader.canRead();
        if (rest && p.errors.size() == 1) throw p.errors.get(0);
        if (rest || p.context.command == null)
            throw new CommandSyntaxException(rest && p.context != start ? "Incorrect argument for command" : UNKNOWN, p.reader);
        return p.context.command.run(p.context);
    }

    private Parse<S> parse(CommandNode<S> node, StringReader original, CommandContext<S> ctx) {
        List<CommandSyntaxException> errors = new ArrayList<>();
        List<Parse<S>> potentials = new ArrayList<>();
        CommandNode<S> lit = node.children.get(original.getRemaining().split(" ")[0]);
        for (CommandNode<S> child : lit != null && lit.type == null ? List.of(lit) : node.children.values()) {
            if (child.type == null && child != lit || !child.requirement.test(ctx.getSource())) continue;
            CommandContext<S> context = ctx.copy();
            StringReader reader = new StringReader(original);
            try {
                if (child.type == null) reader.setCursor(reader.getCursor() + child.name.length());
                else context.arguments.put(child.name, child.type.parse(reader));
                if (reader.canRead() && reader.peek() != ' ')
                    throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data", reader);
            } catch (CommandSyntaxException e) {
                errors.add(e);
                continue;
            }
            context.command = child.command;
            if (reader.canRead(2)) {
                reader.skip();
                potentials.add(parse(child, reader, context));
            } else potentials.add(new Parse<>(context, reader, List.of()));
        }
        return potentials.stream().min(Comparator.comparing((Parse<S> p) -> p.reader.canRead()).thenComparing(p -> !p.errors.isEmpty()))
                .orElse(new Parse<>(ctx, original, errors));
    }
}
