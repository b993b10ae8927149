/*
 * Runs on each end-phase tick of one server level and, every 600 counted ticks, walks that level's
 * players, spawning at most one TricksterEntity near the first player who passes a random roll, a
 * check against five built-in structures and a search for an open surface spot. The static tick
 * counter is the only state kept between events.
 */
package com.example.discai.world;

import com.example.discai.entity.ModEntities;
import com.example.discai.entity.TricksterEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.BuiltinStructures;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Periodically spawns The Trickster near a player standing inside a village,
 * with a low random chance.
 */
@Mod.EventBusSubscriber(modid = "discai", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class TricksterSpawner {

    private static final double SPAWN_CHANCE = 0.20; // 20% chance when triggered
    private static final int CHECK_INTERVAL_TICKS = 600; // check every 30 seconds

    /**
     * Static and shared; it advances only on ticks that pass the three filters below, so it counts
     * ticks of the single accepted level.
     */
    private static int tickCounter = 0;

    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        // Ignoring the START phase keeps each level tick from being counted twice.
        if (event.phase != TickEvent.Phase.END) return;
        if (!(event.level instanceof ServerLevel level)) return;
        if (level.m_46472_() != Level.f_46428_) return;

        tickCounter++;
        // Reset to zero on reaching 600, so the player loop runs once per 600 counted ticks.
        if (tickCounter < CHECK_INTERVAL_TICKS) return;
        tickCounter = 0;

        for (ServerPlayer player : level.m_6907_()) {
            // Each player gets an independent roll; the first to pass every check ends the loop.
            if (level.f_46441_.m_188500_() > SPAWN_CHANCE) continue;

            BlockPos playerPos = player.m_20183_();

            // Check if the player is inside a village structure
            boolean isVillage = level.m_215010_()
                    .m_220488_(playerPos, BuiltinStructures.f_209864_).m_73603_()
                    || level.m_215010_()
                    .m_220488_(playerPos, BuiltinStructures.f_209865_).m_73603_()
                    || level.m_215010_()
                    .m_220488_(playerPos, BuiltinStructures.f_209866_).m_73603_()
                    || level.m_215010_()
                    .m_220488_(playerPos, BuiltinStructures.f_209867_).m_73603_()
                    || level.m_215010_()
                    .m_220488_(playerPos, BuiltinStructures.f_209868_).m_73603_();

            if (!isVillage) continue;

            // Find a spawn position near the player
            BlockPos spawnPos = findSpawnPos(level, playerPos);
            // Null means no candidate spot qualified, so the next player is tried instead.
            if (spawnPos == null) continue;

            TricksterEntity trickster = ModEntities.TRICKSTER.get().m_20615_(level);
            if (trickster != null) {
                // Adding 0.5 places the entity at the centre of the block column rather than at
                // its corner.
                trickster.m_6034_(spawnPos.m_123341_() + 0.5, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5);
                level.m_7967_(trickster);
            }
            break; // only spawn one at a time
        }
    }

    private static BlockPos findSpawnPos(ServerLevel level, BlockPos center) {
        for (int attempt = 0; attempt < 20; attempt++) {
            // The offset is the random draw minus 30; a draw of 45 puts x fifteen above the
            // player's x.
            int x = center.m_123341_() + level.f_46441_.m_188503_(60) - 30;
            int z = center.m_123343_() + level.f_46441_.m_188503_(60) - 30;
            int y = level.m_6924_(Heightmap.Types.WORLD_SURFACE, x, z);
            BlockPos pos = new BlockPos(x, y, z);
            // A candidate is kept only when both the block below it and the block itself pass
            // their state checks.
            if (level.m_8055_(pos.m_7495_()).m_280296_()
                    && level.m_8055_(pos).m_60795_()) {
                return pos;
            }
        }
        // Reached after 20 rejected candidates.
        return null;
    }
}
