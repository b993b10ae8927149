/*
 * Every 1200 ticks of the level equal to Level.f_46428_, spawns one TricksterAuctioneerEntity near
 * a player who is standing in a village, but only when no entity of that type is present. Players
 * are visited in order. Each one rolls against 0.15, or against 0.15 × 6 = 0.9 if the player's
 * capability reports isUsedGlitch. The first player who passes, is in a village, and has a surface
 * spot found within radius 30 gets the spawn, and the loop ends. The village test and the spot
 * search match the private copies in ThiefSpawner.
 */
package com.example.discai.world;

import com.example.discai.DiscAIMod;
import com.example.discai.capability.PlayerDataCapability;
import com.example.discai.entity.ModEntities;
import com.example.discai.entity.TricksterAuctioneerEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.BuiltinStructures;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "discai", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class TricksterAuctioneerSpawner {

    // Hırsız ile aynı mantık: Trickster köyde ortaya çıkıyor
    private static final double BASE_SPAWN_CHANCE = 0.15;   // %15 normal oyuncu
    /**
     * 0.15 × 6 = 0.9, which is below the clamp, so the clamp does not change it.
     */
    private static final double GLITCH_MULTIPLIER = 6.0;  // Glitch kullananlar için çarpan -> %90
    /**
     * This counter is separate from ThiefSpawner's, so the two checks fall on different ticks.
     */
    private static final int CHECK_INTERVAL_TICKS = 1200;   // 1 dakika 

    /**
     * Static and shared across level instances, but only incremented for the level equal to
     * Level.f_46428_.
     */
    private static int tickCounter = 0;

    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        if (!(event.level instanceof ServerLevel level)) return;
        if (level.m_46472_() != Level.f_46428_) return;

        tickCounter++;
        if (tickCounter < CHECK_INTERVAL_TICKS) return;
        tickCounter = 0;

        // Dünyada zaten bir trickster var mı?
        boolean alreadyExists = false;
        // Any TricksterAuctioneerEntity counts, with no m_6084_ test as in ThiefSpawner.
        for (Entity entity : level.m_142646_().m_142273_()) {
            if (entity instanceof TricksterAuctioneerEntity) {
                alreadyExists = true;
                break;
            }
        }
        // At most one auctioneer exists at a time.
        if (alreadyExists) return; // 1 tane yeter

        for (Player player : level.m_6907_()) {
            if (player.m_5833_()) continue;

            boolean isGlitcher = player.getCapability(PlayerDataCapability.PLAYER_DATA)
                    .map(cap -> cap.isUsedGlitch())
                    .orElse(false);

            double effectiveChance = isGlitcher ? 
                BASE_SPAWN_CHANCE * GLITCH_MULTIPLIER : BASE_SPAWN_CHANCE;
            if (effectiveChance > 1.0) effectiveChance = 1.0; 

            // Same roll rule as ThiefSpawner: the player passes when the draw is not greater than
            // effectiveChance.
            if (level.f_46441_.m_188500_() > effectiveChance) continue;

            BlockPos playerPos = player.m_20183_();
            // Sadece köyde spawn
            boolean isInVillage = isPlayerInVillage(level, playerPos);

            // There is no house fallback here. A player outside a village is simply skipped.
            if (!isInVillage) continue;

            // The spot is searched within a square of radius 30 around the player, using the
            // heightmap surface.
            BlockPos spawnPos = findSpawnPosNear(level, playerPos, 30);
            if (spawnPos == null) continue;

            // If the factory returns null, the loop moves on to the next player.
            TricksterAuctioneerEntity auctioneer = ModEntities.TRICKSTER_AUCTIONEER.get().m_20615_(level);
            if (auctioneer != null) {
                auctioneer.m_6034_(spawnPos.m_123341_() + 0.5, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5);
                level.m_7967_(auctioneer);

                DiscAIMod.LOGGER.info("Trickster Auctioneer spawned at {} for player {} (glitch: {})",
                        spawnPos, player.m_7755_().getString(), isGlitcher);
                // Stops after the first spawn, which keeps the one-auctioneer rule.
                break;
            }
        }
    }

    /**
     * True when the position lies inside any of the same five structure keys that ThiefSpawner
     * checks.
     */
    private static boolean isPlayerInVillage(ServerLevel level, BlockPos pos) {
        return level.m_215010_().m_220488_(pos, BuiltinStructures.f_209864_).m_73603_() || // Plains
               level.m_215010_().m_220488_(pos, BuiltinStructures.f_209865_).m_73603_() || // Desert
               level.m_215010_().m_220488_(pos, BuiltinStructures.f_209866_).m_73603_() || // Savanna
               level.m_215010_().m_220488_(pos, BuiltinStructures.f_209867_).m_73603_() || // Snowy
               level.m_215010_().m_220488_(pos, BuiltinStructures.f_209868_).m_73603_();   // Taiga
    }

    private static BlockPos findSpawnPosNear(ServerLevel level, BlockPos center, int radius) {
        // 20 random columns are tried, with offsets from -radius to radius, just as in
        // ThiefSpawner.
        for (int attempt = 0; attempt < 20; attempt++) {
            int x = center.m_123341_() + level.f_46441_.m_188503_(2 * radius + 1) - radius;
            int z = center.m_123343_() + level.f_46441_.m_188503_(2 * radius + 1) - radius;
            int y = level.m_6924_(Heightmap.Types.WORLD_SURFACE, x, z);
            BlockPos pos = new BlockPos(x, y, z);
            if (level.m_8055_(pos).m_60795_() && level.m_8055_(pos.m_7495_()).m_280296_()) {
                return pos;
            }
        }
        // Returns null after 20 misses, and that player is skipped.
        return null;
    }
}
