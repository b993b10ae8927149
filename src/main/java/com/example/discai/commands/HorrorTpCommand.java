package com.example.discai.commands;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;

public class HorrorTpCommand {

    public static final ResourceKey<Level> HORROR_DIMENSION =
            ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("discai", "horror_dimension"));

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("horrortp")
            .requires(source -> source.m_6761_(2))
            .executes(ctx -> {
                ServerPlayer player = ctx.getSource().m_81375_();
                ResourceKey<Level> target = player.m_9236_().m_46472_() == HORROR_DIMENSION ? Level.f_46428_ : HORROR_DIMENSION;
                if (!teleportTo(player, target)) {
                    ctx.getSource().m_81352_(Component.m_237113_("Dimension " + target.m_135782_() + " not found"));
                    return 0;
                }
                ctx.getSource().m_288197_(() -> Component.m_237113_("Teleported to " + target.m_135782_()), true);
                return 1;
            })
        );
    }

    public static boolean teleportTo(ServerPlayer player, ResourceKey<Level> dimension) {
        ServerLevel level = player.m_9236_().m_7654_().m_129880_(dimension);
        if (level == null) return false;
        BlockPos pos = player.m_20183_();
        level.m_46745_(pos);
        int y = level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, pos.m_123341_(), pos.m_123343_());
        player.m_8999_(level, player.m_20185_(), y, player.m_20189_(), player.m_146908_(), player.m_146909_());
        return true;
    }
}
