package com.example.discai.event;

import com.example.discai.block.ModBlocks;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class PortalFrameBreakHandler {

    private static final int[][] NEIGHBOURS = {{1, 0, 0}, {-1, 0, 0}, {0, 1, 0}, {0, -1, 0}, {0, 0, 1}, {0, 0, -1}};

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        if (!(event.getLevel() instanceof ServerLevel level)) return;
        Set<BlockPos> visited = new HashSet<>();
        Deque<BlockPos> queue = new ArrayDeque<>();
        visited.add(event.getPos());
        queue.add(event.getPos());

        while (!queue.isEmpty()) {
            BlockPos pos = queue.poll();
            for (int[] n : NEIGHBOURS) {
                BlockPos next = pos.m_7918_(n[0], n[1], n[2]);
                if (isPortal(level, next) && visited.add(next)) {
                    level.m_7731_(next, Blocks.f_50016_.m_49966_(), 3);
                    queue.add(next);
                }
            }
        }
    }

    private static boolean isPortal(ServerLevel level, BlockPos pos) {
        Block block = level.m_8055_(pos).m_60734_();
        return block == ModBlocks.HORROR_PORTAL.get() || block == ModBlocks.HORROR_PORTAL_BACK.get();
    }
}
