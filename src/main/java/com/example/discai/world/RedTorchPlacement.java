package com.example.discai.world;

import com.example.discai.DiscAIMod;
import com.example.discai.events.HorrorToggleCommand;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class RedTorchPlacement {

    private static final int CHECK_INTERVAL_TICKS = 1200;
    private static final double TORCH_CHANCE = 0.2;
    private static final int MIN_DISTANCE = 3;
    private static final int MAX_DISTANCE = 8;
    private static int tickCounter = 0;

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        if (!HorrorToggleCommand.isHorrorEnabled()) return;
        if (++tickCounter < CHECK_INTERVAL_TICKS) return;
        tickCounter = 0;

        for (ServerLevel level : event.getServer().m_129785_()) {
            for (Player player : level.m_6907_()) {
                if (player.m_5833_() || level.f_46441_.m_188500_() >= TORCH_CHANCE) continue;
                BlockPos pos = findTorchPos(level, player.m_20183_());
                if (pos == null) continue;
                level.m_7731_(pos, Blocks.f_50174_.m_49966_(), 3);
                DiscAIMod.LOGGER.info("Red torch placed at {} near {}", pos, player.m_7755_().getString());
            }
        }
    }

    private static BlockPos findTorchPos(ServerLevel level, BlockPos center) {
        for (int attempt = 0; attempt < 10; attempt++) {
            int dx = level.f_46441_.m_188503_(2 * MAX_DISTANCE + 1) - MAX_DISTANCE;
            int dz = level.f_46441_.m_188503_(2 * MAX_DISTANCE + 1) - MAX_DISTANCE;
            if (Math.abs(dx) < MIN_DISTANCE && Math.abs(dz) < MIN_DISTANCE) continue;
            int x = center.m_123341_() + dx;
            int z = center.m_123343_() + dz;
            BlockPos pos = new BlockPos(x, level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z), z);
            if (level.m_8055_(pos).m_60795_() && level.m_8055_(pos.m_7495_()).m_280296_()) {
                return pos;
            }
        }
        return null;
    }
}
