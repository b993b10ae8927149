package com.example.discai.world;

import com.example.discai.DiscAIMod;
import com.example.discai.config.ModConfig;
import com.example.discai.events.HorrorToggleCommand;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class TunnelSpawner {

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        if (!HorrorToggleCommand.isHorrorEnabled()) return;
        if (!(event.getLevel() instanceof ServerLevel level)) return;
        Player player = event.getPlayer();
        if (level.f_46441_.m_188500_() >= ModConfig.COMMON.tunnelSpawnChance.get()) return;

        digTunnel(level, event.getPos(), player.m_6350_());
        DiscAIMod.LOGGER.info("Tunnel dug from {} towards {}", event.getPos(), player.m_6350_());
    }

    public static void digTunnel(ServerLevel level, BlockPos start, Direction dir) {
        int width = ModConfig.COMMON.tunnelWidth.get();
        int height = ModConfig.COMMON.tunnelHeight.get();
        int length = ModConfig.COMMON.tunnelLength.get();
        int depth = ModConfig.COMMON.tunnelPitDepth.get();
        int sx = dir.m_122429_();
        int sz = dir.m_122431_();

        for (int i = 0; i < length; i++) {
            for (int w = 0; w < width; w++) {
                for (int h = 0; h < height; h++) {
                    clear(level, start.m_7918_(sx * i - sz * w, h, sz * i + sx * w));
                }
            }
        }

        int bottom = level.m_141937_();
        for (int d = 1; d <= depth && start.m_123342_() - d > bottom; d++) {
            for (int i = Math.max(0, length - width); i < length; i++) {
                for (int w = 0; w < width; w++) {
                    clear(level, start.m_7918_(sx * i - sz * w, -d, sz * i + sx * w));
                }
            }
        }
    }

    private static void clear(ServerLevel level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        if (state.m_60795_() || state.m_60734_() == Blocks.f_50752_) return;
        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }
}
