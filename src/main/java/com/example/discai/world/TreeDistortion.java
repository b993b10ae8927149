package com.example.discai.world;

import com.example.discai.DiscAIMod;
import com.example.discai.events.HorrorToggleCommand;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class TreeDistortion {

    private static final int CHECK_INTERVAL_TICKS = 2400;
    private static final double DISTORTION_CHANCE = 0.3;
    private static final int RADIUS = 10;
    private static final int HEIGHT = 16;
    private static int tickCounter = 0;

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        if (!HorrorToggleCommand.isHorrorEnabled()) return;
        if (++tickCounter < CHECK_INTERVAL_TICKS) return;
        tickCounter = 0;

        for (ServerLevel level : event.getServer().m_129785_()) {
            for (Player player : level.m_6907_()) {
                if (player.m_5833_() || level.f_46441_.m_188500_() >= DISTORTION_CHANCE) continue;
                int removed = stripLeaves(level, player.m_20183_());
                if (removed > 0) {
                    DiscAIMod.LOGGER.info("Tree distortion removed {} leaves near {}", removed, player.m_7755_().getString());
                }
            }
        }
    }

    private static int stripLeaves(ServerLevel level, BlockPos center) {
        int removed = 0;
        for (int dx = -RADIUS; dx <= RADIUS; dx++) {
            for (int dz = -RADIUS; dz <= RADIUS; dz++) {
                for (int dy = -4; dy <= HEIGHT; dy++) {
                    BlockPos pos = center.m_7918_(dx, dy, dz);
                    if (level.m_8055_(pos).m_60734_() instanceof LeavesBlock) {
                        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                        removed++;
                    }
                }
            }
        }
        return removed;
    }
}
