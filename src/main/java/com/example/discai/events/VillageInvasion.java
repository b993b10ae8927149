package com.example.discai.events;

import com.example.discai.DiscAIMod;
import com.example.discai.entity.DVillagerEntity;
import com.example.discai.entity.ModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.BuiltinStructures;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class VillageInvasion {

    private static final int CHECK_INTERVAL_TICKS = 2400;
    private static final double INVASION_CHANCE = 0.25;
    private static final int INVADERS = 3;
    private static final int SPAWN_RADIUS = 12;
    private static int tickCounter = 0;

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        if (!HorrorToggleCommand.isHorrorEnabled()) return;
        if (++tickCounter < CHECK_INTERVAL_TICKS) return;
        tickCounter = 0;

        for (ServerLevel level : event.getServer().m_129785_()) {
            for (Player player : level.m_6907_()) {
                if (player.m_5833_() || !isPlayerInVillage(level, player.m_20183_())) continue;
                if (level.f_46441_.m_188500_() >= INVASION_CHANCE) continue;

                int spawned = 0;
                for (int i = 0; i < INVADERS; i++) {
                    BlockPos pos = findSpawnPosNear(level, player.m_20183_());
                    if (pos == null) continue;
                    DVillagerEntity villager = ModEntities.D_VILLAGER.get().m_20615_(level);
                    if (villager == null) continue;
                    villager.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
                    level.m_7967_(villager);
                    spawned++;
                }
                DiscAIMod.LOGGER.info("Village invasion: {} D-Villagers around {}", spawned, player.m_7755_().getString());
            }
        }
    }

    private static boolean isPlayerInVillage(ServerLevel level, BlockPos pos) {
        return level.m_215010_().m_220488_(pos, BuiltinStructures.f_209864_).m_73603_() ||
               level.m_215010_().m_220488_(pos, BuiltinStructures.f_209865_).m_73603_() ||
               level.m_215010_().m_220488_(pos, BuiltinStructures.f_209866_).m_73603_() ||
               level.m_215010_().m_220488_(pos, BuiltinStructures.f_209867_).m_73603_() ||
               level.m_215010_().m_220488_(pos, BuiltinStructures.f_209868_).m_73603_();
    }

    private static BlockPos findSpawnPosNear(ServerLevel level, BlockPos center) {
        for (int attempt = 0; attempt < 10; attempt++) {
            int x = center.m_123341_() + level.f_46441_.m_188503_(2 * SPAWN_RADIUS + 1) - SPAWN_RADIUS;
            int z = center.m_123343_() + level.f_46441_.m_188503_(2 * SPAWN_RADIUS + 1) - SPAWN_RADIUS;
            BlockPos pos = new BlockPos(x, level.m_6924_(Heightmap.Types.WORLD_SURFACE, x, z), z);
            if (level.m_8055_(pos).m_60795_() && level.m_8055_(pos.m_7495_()).m_280296_()) {
                return pos;
            }
        }
        return null;
    }
}
