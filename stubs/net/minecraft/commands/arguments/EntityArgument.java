// Stand-in for Minecraft 1.20.1's EntityArgument.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public class EntityArgument implements ArgumentType<String> {
    private EntityArgument() {}

    public static EntityArgument m_91466_() { return new EntityArgument(); }

    public static ServerPlayer m_91474_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        String selector = context.getArgument(name, String.class);
        CommandSourceStack source = context.getSource();
        ServerPlayer player = selector.equals("@s") || selector.equals("@p") ? source.m_230896_()
                : source.m_81377_().m_6846_().m_11255_(selector);
        if (player == null) throw new CommandSyntaxException(new LiteralMessage("No player was found"));
        return player;
    }

    public String parse(StringReader reader) throws CommandSyntaxException {
        if (reader.canRead() && reader.peek() == '@') {
            reader.skip();
            if (!reader.canRead()) throw CommandSyntaxException.error("Missing selector type", reader);
            return "@" + reader.read();
        }
        String name = reader.readUnquotedString();
        if (name.isEmpty()) throw CommandSyntaxException.error("Invalid name or UUID", reader);
        return name;
    }
}
