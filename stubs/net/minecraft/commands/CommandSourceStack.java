// Stand-in for Minecraft 1.20.1's CommandSourceStack.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public record CommandSourceStack(CommandSource source, Vec3 position, ServerLevel level, int permission, String name,
                                 Component displayName, MinecraftServer server, Entity entity) {
    public boolean m_6761_(int level) { return permission >= level; }

    public ServerLevel m_81372_() { return level; }

    public ServerPlayer m_81375_() throws CommandSyntaxException {
        if (entity instanceof ServerPlayer player) return player;
        throw new CommandSyntaxException("A player is required to run this command here", null);
    }

    public ServerPlayer m_230896_() { return entity instanceof ServerPlayer player ? player : null; }

    public MinecraftServer m_81377_() { return server; }

    public void m_288197_(Supplier<Component> message, boolean informAdmins) { source.m_213846_(message.get()); }

    public void m_81352_(Component message) { source.m_213846_(message); }
}
