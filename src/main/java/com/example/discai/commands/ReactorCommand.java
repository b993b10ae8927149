package com.example.discai.commands;

import com.example.discai.block.ModBlocks;
import com.example.discai.config.ModConfig;
import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class ReactorCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("reactor")
            .requires(source -> source.m_6761_(2))
            .executes(ctx -> {
                ServerPlayer player = ctx.getSource().m_81375_();
                ServerLevel level = ctx.getSource().m_81372_();
                BlockPos center = player.m_20183_();
                int radius = ModConfig.COMMON.reactorRadius.get();
                int minY = ModConfig.COMMON.reactorMinY.get();
                int maxY = ModConfig.COMMON.reactorMaxY.get();
                int removed = 0;
                for (int dx = -radius; dx <= radius; dx++) {
                    for (int dz = -radius; dz <= radius; dz++) {
                        for (int y = minY; y <= maxY; y++) {
                            BlockPos pos = new BlockPos(center.m_123341_() + dx, y, center.m_123343_() + dz);
                            BlockState state = level.m_8055_(pos);
                            if (state.m_60795_() || state.m_60734_() == Blocks.f_50752_) continue;
                            level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                            removed++;
                        }
                    }
                }
                level.m_7731_(center.m_7495_(), ModBlocks.REACTOR_BLOCK.get().m_49966_(), 3);
                int total = removed;
                ctx.getSource().m_288197_(() -> Component.m_237113_("§4Reactor meltdown! " + total + " blocks destroyed"), true);
                return 1;
            })
        );
    }
}
