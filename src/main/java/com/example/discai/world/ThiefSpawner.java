/*
 * Every 1000 ticks of the level equal to Level.f_46428_, spawns at most one ThiefEntity near a
 * player, unless 3 or more thieves that pass m_6084_ are already in the level. Players are visited
 * in list order. Each one gets a random roll, and the roll's chance is raised when the player's
 * capability reports isUsedGlitch. A player who passes must be inside one of five village
 * structures or near a block that counts as a house block. The first player for whom a surface
 * spot is found gets the thief, and the loop stops.
 */
package com.example.discai.world;

import com.example.discai.DiscAIMod;
import com.example.discai.capability.PlayerDataCapability;
import com.example.discai.entity.ModEntities;
import com.example.discai.entity.ThiefEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.BuiltinStructures;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "discai", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ThiefSpawner {

    private static final double BASE_SPAWN_CHANCE = 0.05;   // %5 normal oyuncu
    /**
     * 0.05 × 20 = 1.0, so players flagged by isUsedGlitch always pass the roll, and the later
     * clamp has no effect.
     */
    private static final double GLITCH_MULTIPLIER = 20.0;  // Glitch kullananlar için çarpan -> %100 şans.
    /**
     * The count is in ticks of the one level this spawner handles, not in real time.
     */
    private static final int CHECK_INTERVAL_TICKS = 1000;   // ~50 saniye
    private static final int MAX_THIEVES = 3;               // En fazla 3 hırsız aynı anda
    /**
     * Static, so it is shared across level instances, but it is only incremented for the level
     * equal to Level.f_46428_.
     */
    private static int tickCounter = 0;

    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        if (!(event.level instanceof ServerLevel level)) return;
        if (level.m_46472_() != Level.f_46428_) return;

        // On the 1000th counted tick the counter reaches the interval, the check runs, and the
        // counter goes back to 0.
        tickCounter++;
        if (tickCounter < CHECK_INTERVAL_TICKS) return;
        tickCounter = 0;

        // Sahnede kaç aktif hırsız var?
        long thiefCount = 0;
        // Counts only entities that are ThiefEntity and pass m_6084_, so entities of that type
        // that fail m_6084_ do not use up the limit of 3.
        for (Entity entity : level.m_142646_().m_142273_()) {
            if (entity instanceof ThiefEntity thief && thief.m_6084_()) {
                thiefCount++;
            }
        }
        if (thiefCount >= MAX_THIEVES) {
            DiscAIMod.LOGGER.debug("Thief count already {} (max {}), skipping spawn", thiefCount, MAX_THIEVES);
            return;
        }

        for (Player player : level.m_6907_()) {
            // Players for whom m_5833_ is true never get a thief.
            if (player.m_5833_()) continue;

            // A player without the capability is treated as not glitching.
            boolean isGlitcher = player.getCapability(PlayerDataCapability.PLAYER_DATA)
                    .map(cap -> cap.isUsedGlitch())
                    .orElse(false);

            double effectiveChance = isGlitcher ? 
                BASE_SPAWN_CHANCE * GLITCH_MULTIPLIER : BASE_SPAWN_CHANCE;
            if (effectiveChance > 1.0) effectiveChance = 1.0; // maksimum %100

            // The player passes only when the draw is not greater than effectiveChance. At 0.05, a
            // draw of 0.04 passes and a draw of 0.06 skips to the next player.
            if (level.f_46441_.m_188500_() > effectiveChance) continue;

            BlockPos playerPos = player.m_20183_();
            
            // Önce köy, sonra ev kontrolü
            boolean isInVillage = isPlayerInVillage(level, playerPos);
            // The house scan runs even when the player is already in a village, so every passing
            // player costs up to 9261 block reads.
            boolean hasHouse = hasPlayerHouse(level, playerPos);

            BlockPos spawnPos = null;
            // A village gives a spawn square of radius 30. A house alone gives radius 15. With
            // neither, spawnPos stays null.
            if (isInVillage) {
                // Köy içindeyse büyük alan içinde spawn
                spawnPos = findSpawnPosNear(level, playerPos, 30);
            } else if (hasHouse) {
                // Ev varsa orada spawn
                spawnPos = findSpawnPosNear(level, playerPos, 15);
            }
            
            // Köyde ya da ev yakınında değilse veya uygun yer bulunamadıysa atla
            if (spawnPos == null) continue;

            // If the factory returns null, the loop moves on to the next player instead of
            // stopping.
            ThiefEntity thief = ModEntities.THIEF.get().m_20615_(level);
            if (thief != null) {
                thief.m_6034_(spawnPos.m_123341_() + 0.5, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5);
                level.m_7967_(thief);
                DiscAIMod.LOGGER.info("Thief spawned at {} for player {} (glitch: {})",
                        spawnPos, player.m_7755_().getString(), isGlitcher);
                // At most one thief spawns per check, even when several players pass their rolls.
                break;
            }
        }
    }

    /**
     * True when the position lies inside any of the five listed structure keys. The || chain stops
     * at the first match.
     */
    private static boolean isPlayerInVillage(ServerLevel level, BlockPos pos) {
        return level.m_215010_().m_220488_(pos, BuiltinStructures.f_209864_).m_73603_() || // Plains
               level.m_215010_().m_220488_(pos, BuiltinStructures.f_209865_).m_73603_() || // Desert
               level.m_215010_().m_220488_(pos, BuiltinStructures.f_209866_).m_73603_() || // Savanna
               level.m_215010_().m_220488_(pos, BuiltinStructures.f_209867_).m_73603_() || // Snowy
               level.m_215010_().m_220488_(pos, BuiltinStructures.f_209868_).m_73603_();   // Taiga
    }

    private static boolean hasPlayerHouse(ServerLevel level, BlockPos pos) {
        // Oyuncunun etrafındaki 10 blokluk alanda ev yapısına ait blok arıyoruz (Basit örnek)
        int radius = 10;
        // Scans a 21-by-21-by-21 cube centred on the player, which is 9261 positions, and returns
        // at the first block that matches.
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dy = -radius; dy <= radius; dy++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    BlockPos checkPos = pos.m_7918_(dx, dy, dz);
                    BlockState state = level.m_8055_(checkPos);
                    if (isHouseBlock(state)) return true;
                }
            }
        }
        return false;
    }

    private static boolean isHouseBlock(BlockState state) {
        // Three block types match by class (ChestBlock, FurnaceBlock, CraftingTableBlock). The
        // rest match by identity against listed Blocks constants, and isBed adds sixteen more.
        net.minecraft.world.level.block.Block block = state.m_60734_();
        return isBed(block) ||
               block instanceof net.minecraft.world.level.block.ChestBlock ||
               block instanceof net.minecraft.world.level.block.FurnaceBlock ||
               block instanceof net.minecraft.world.level.block.CraftingTableBlock ||
               block == net.minecraft.world.level.block.Blocks.f_50322_ ||
               block == net.minecraft.world.level.block.Blocks.f_50323_ ||
               block == net.minecraft.world.level.block.Blocks.f_50324_ ||
               block == net.minecraft.world.level.block.Blocks.f_50078_ ||
               block == net.minecraft.world.level.block.Blocks.f_50201_;
    }

    private static boolean isBed(net.minecraft.world.level.block.Block block) {
        // A block matches only if it is the same instance as one of the sixteen listed constants.
        return block == net.minecraft.world.level.block.Blocks.f_50028_ ||
               block == net.minecraft.world.level.block.Blocks.f_50029_ ||
               block == net.minecraft.world.level.block.Blocks.f_50025_ ||
               block == net.minecraft.world.level.block.Blocks.f_50026_ ||
               block == net.minecraft.world.level.block.Blocks.f_50023_ ||
               block == net.minecraft.world.level.block.Blocks.f_50021_ ||
               block == net.minecraft.world.level.block.Blocks.f_50027_ ||
               block == net.minecraft.world.level.block.Blocks.f_50017_ ||
               block == net.minecraft.world.level.block.Blocks.f_50022_ ||
               block == net.minecraft.world.level.block.Blocks.f_50019_ ||
               block == net.minecraft.world.level.block.Blocks.f_50068_ ||
               block == net.minecraft.world.level.block.Blocks.f_50067_ ||
               block == net.minecraft.world.level.block.Blocks.f_50020_ ||
               block == net.minecraft.world.level.block.Blocks.f_50024_ ||
               block == net.minecraft.world.level.block.Blocks.f_50066_ ||
               block == net.minecraft.world.level.block.Blocks.f_50018_;
    }

    private static BlockPos findSpawnPosNear(ServerLevel level, BlockPos center, int radius) {
        // Up to 20 random columns are tried in a square of side 2*radius+1. If a draw with bound
        // 2*radius+1 lies between 0 and 2*radius, subtracting radius gives an offset from -radius
        // to radius, which is -30 to 30 for radius 30.
        for (int attempt = 0; attempt < 20; attempt++) {
            int x = center.m_123341_() + level.f_46441_.m_188503_(2 * radius + 1) - radius;
            int z = center.m_123343_() + level.f_46441_.m_188503_(2 * radius + 1) - radius;
            int y = level.m_6924_(Heightmap.Types.WORLD_SURFACE, x, z);
            BlockPos pos = new BlockPos(x, y, z);
            // The surface position is accepted if it passes m_60795_ and the block below it passes
            // m_280296_. No build-height check is made here.
            if (level.m_8055_(pos).m_60795_() && level.m_8055_(pos.m_7495_()).m_280296_()) {
                return pos;
            }
        }
        // Returns null after 20 misses, and the caller then tries the next player.
        return null;
    }
}
