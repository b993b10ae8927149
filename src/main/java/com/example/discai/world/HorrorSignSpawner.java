/*
 * Places a capped number of horror signs around the level's m_220360_() position when a player
 * logs in. For the level keyed Level.f_46428_, it reads maxHorrorSigns from config and the saved
 * total from HorrorSignsData. It then samples surface columns within a radius of 200 until the
 * remaining quota is met or 500 attempts are used. Each candidate must be in a loaded chunk, in
 * one of the six biomes of the isForest test, and pass the block checks before
 * HorrorSignHelper.placeRandomHorrorSign runs.
 */
package com.example.discai.world;

import com.example.discai.DiscAIMod;
import com.example.discai.config.ModConfig;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "discai")
public class HorrorSignSpawner {

    /**
     * Static, so it belongs to the class rather than to a world or player. It is set only at the
     * end of a full placement run, so the early returns below leave it false and repeat their
     * checks on every login.
     */
    private static boolean spawnedThisSession = false;

    @SubscribeEvent
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        // The cast to ServerLevel on the next line is reached only when f_46443_ is false.
        if (event.getEntity().m_9236_().f_46443_) return;
        ServerLevel level = (ServerLevel) event.getEntity().m_9236_();
        if (level.m_46472_() != Level.f_46428_) return;

        // Если уже спавнили в этой сессии, ничего не делаем
        if (spawnedThisSession) return;

        int maxSigns = ModConfig.COMMON.maxHorrorSigns.get();
        // Zero or a negative value turns placement off, and the message is logged again on each
        // qualifying login.
        if (maxSigns <= 0) {
            DiscAIMod.LOGGER.info("Horror signs disabled (maxHorrorSigns = 0)");
            return;
        }

        HorrorSignsData data = HorrorSignsData.get(level);
        int alreadyPlaced = data.getSignsPlaced();
        // The saved total counts signs from earlier runs against the cap; a cap of 10 with 7 saved
        // gives toPlace = 3 below.
        if (alreadyPlaced >= maxSigns) {
            DiscAIMod.LOGGER.info("Already placed {} horror signs (max {})", alreadyPlaced, maxSigns);
            return;
        }

        BlockPos spawnPos = level.m_220360_();
        int radius = 200;
        int toPlace = maxSigns - alreadyPlaced;
        int placed = 0;
        int attempts = 0;
        int maxAttempts = 500;

        // Every path through the body increments attempts exactly once, so at most 500 candidates
        // are sampled even when placements keep failing or throwing.
        while (placed < toPlace && attempts < maxAttempts) {
            BlockPos candidate = findRandomSurfacePositionNear(level, spawnPos, radius);
            if (candidate == null) {
                attempts++;
                continue;
            }

            // Проверяем, что чанк загружен
            if (!level.m_46749_(candidate)) {
                attempts++;
                continue;
            }

            // Проверяем биом
            Holder<Biome> biome = level.m_204166_(candidate);
            // Each key is rebuilt from Registries.f_256952_ and the m_135782_() of a Biomes
            // constant, then tested with m_203565_; a match on any one of the six passes.
            boolean isForest = biome.m_203565_(ResourceKey.m_135785_(Registries.f_256952_, Biomes.f_48205_.m_135782_())) ||
                    biome.m_203565_(ResourceKey.m_135785_(Registries.f_256952_, Biomes.f_48179_.m_135782_())) ||
                    biome.m_203565_(ResourceKey.m_135785_(Registries.f_256952_, Biomes.f_48149_.m_135782_())) ||
                    biome.m_203565_(ResourceKey.m_135785_(Registries.f_256952_, Biomes.f_48151_.m_135782_())) ||
                    biome.m_203565_(ResourceKey.m_135785_(Registries.f_256952_, Biomes.f_48206_.m_135782_())) ||
                    biome.m_203565_(ResourceKey.m_135785_(Registries.f_256952_, Biomes.f_186763_.m_135782_()));

            if (!isForest) {
                attempts++;
                continue;
            }

            // Проверяем, что блок под ногами твёрдый, а место спавна свободно
            if (!level.m_8055_(candidate).m_60795_() || !level.m_8055_(candidate.m_7495_()).m_280296_()) {
                attempts++;
                continue;
            }

            try {
                HorrorSignHelper.placeRandomHorrorSign(level, candidate);
                placed++;
                // Saves the running total after each success rather than once at the end, so the
                // stored count stays current after every sign.
                data.setSignsPlaced(alreadyPlaced + placed);
                DiscAIMod.LOGGER.info("Placed horror sign in forest at {}", candidate);
            } catch (Exception e) {
                // The failure is logged and does not count as placed, but it still uses up an
                // attempt through the increment below.
                DiscAIMod.LOGGER.warn("Failed to place horror sign at {}: {}", candidate, e.getMessage());
            }

            attempts++;
        }

        DiscAIMod.LOGGER.info("Placed {} new horror signs (total {}/{})", placed, alreadyPlaced + placed, maxSigns);
        // Set even when fewer than toPlace signs went down, so a short run is not retried by later
        // logins in this process.
        spawnedThisSession = true;
    }

    // Вспомогательный метод для поиска случайной позиции на поверхности
    private static BlockPos findRandomSurfacePositionNear(ServerLevel level, BlockPos center, int radius) {
        // Offsets each axis by m_188503_(radius * 2 + 1) - radius and takes y from the
        // WORLD_SURFACE heightmap; no block checks happen here, as the caller does them.
        int x = center.m_123341_() + level.f_46441_.m_188503_(radius * 2 + 1) - radius;
        int z = center.m_123343_() + level.f_46441_.m_188503_(radius * 2 + 1) - radius;
        int y = level.m_6924_(Heightmap.Types.WORLD_SURFACE, x, z);
        return new BlockPos(x, y, z);
    }
}
