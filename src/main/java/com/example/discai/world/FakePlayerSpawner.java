/*
 * Spawns FakePlayerEntity mobs near a player on a timer. onLevelTick counts END ticks only for the
 * level whose m_46472_() is Level.f_46428_, and every 600 counted ticks it rolls for each player
 * in turn. For the first player who passes the roll and gets a spot from findSpawnPos, it spawns
 * one fake, or four when the nearWater scan finds either fluid type. It may then make one nearby
 * fake call teleportToPlayerAndSayBye on that player, after which the loop stops.
 */
package com.example.discai.world;

import com.example.discai.entity.FakePlayerEntity;
import com.example.discai.entity.ModEntities;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "discai", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class FakePlayerSpawner {

    /**
     * Compared against a fresh m_188500_() draw per player; a draw above 0.3 skips that player.
     */
    private static final double SPAWN_CHANCE = 0.3;
    /**
     * Number of counted ticks between checks; the counter goes back to 0 each time it reaches this
     * value.
     */
    private static final int CHECK_INTERVAL_TICKS = 600;
    /**
     * Static, so it keeps its count between calls and is shared by every event reaching this
     * handler; it only advances for ticks that pass the phase and level filters.
     */
    private static int tickCounter = 0;

    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        // Only the END phase is handled, so each level tick advances the counter once.
        if (event.phase != TickEvent.Phase.END) return;

        // Явно указываем, что это ServerLevel
        if (!(event.level instanceof ServerLevel level)) return;
        // Any other level returns before the counter moves, so this one level alone drives the
        // 600-tick interval.
        if (level.m_46472_() != Level.f_46428_) return;

        tickCounter++;
        if (tickCounter < CHECK_INTERVAL_TICKS) return;
        tickCounter = 0;

        for (ServerPlayer player : level.m_6907_()) {
            if (level.f_46441_.m_188500_() > SPAWN_CHANCE) continue;

            BlockPos spawnPos = findSpawnPos(level, player.m_20183_());
            // If all 20 tries in findSpawnPos fail, this player is skipped and the loop goes on to
            // the next one without reaching the final break.
            if (spawnPos == null) continue;

            boolean nearWater = false;
            // Scans an 11 by 11 square at the spawn height, with dx and dz from -5 to 5, and stops
            // at the first block whose fluid type matches either constant.
            for (int dx = -5; dx <= 5; dx++) {
                for (int dz = -5; dz <= 5; dz++) {
                    BlockState state = level.m_8055_(spawnPos.m_7918_(dx, 0, dz));
                    if (state.m_60819_().m_76152_() == Fluids.f_76193_ || state.m_60819_().m_76152_() == Fluids.f_76192_) {
                        nearWater = true;
                        break;
                    }
                }
                if (nearWater) break;
            }

            int count = nearWater ? 4 : 1;
            for (int i = 0; i < count; i++) {
                FakePlayerEntity fake = ModEntities.FAKE_PLAYER.get().m_20615_(level);
                if (fake != null) {
                    // Each fake gets its own offset of m_188503_(5) - 2 on x and on z, at the same
                    // y, and is then placed at the block's x and z plus 0.5.
                    BlockPos offsetPos = spawnPos.m_7918_(level.f_46441_.m_188503_(5) - 2, 0, level.f_46441_.m_188503_(5) - 2);
                    fake.m_6034_(offsetPos.m_123341_() + 0.5, offsetPos.m_123342_(), offsetPos.m_123343_() + 0.5);
                    level.m_7967_(fake);
                }
            }

            // С вероятностью 15% один из ближайших фейковых игроков телепортируется к игроку и прощается
            if (level.f_46441_.m_188500_() < 0.15) {
                // Looks for FakePlayerEntity instances inside the player's m_20191_() box grown by
                // 20 with m_82400_.
                List<FakePlayerEntity> nearbyFakes = level.m_45976_(FakePlayerEntity.class,
                        player.m_20191_().m_82400_(20));
                if (!nearbyFakes.isEmpty()) {
                    // The index comes from m_188503_(size), which is reached only when the list is
                    // non-empty.
                    FakePlayerEntity chosen = nearbyFakes.get(level.f_46441_.m_188503_(nearbyFakes.size()));
                    chosen.teleportToPlayerAndSayBye(player);
                }
            }

            break; // только один игрок в цикле
        }
    }

    /**
     * Makes up to 20 tries, each in a column offset from center by m_188503_(30) - 15 on x and z,
     * with y taken from the WORLD_SURFACE heightmap. It returns the first position where the block
     * below passes m_280296_() and the block itself passes m_60795_(), or null when every try
     * fails.
     */
    private static BlockPos findSpawnPos(ServerLevel level, BlockPos center) {
        for (int attempt = 0; attempt < 20; attempt++) {
            int x = center.m_123341_() + level.f_46441_.m_188503_(30) - 15;
            int z = center.m_123343_() + level.f_46441_.m_188503_(30) - 15;
            int y = level.m_6924_(Heightmap.Types.WORLD_SURFACE, x, z);
            BlockPos pos = new BlockPos(x, y, z);
            if (level.m_8055_(pos.m_7495_()).m_280296_() &&
                    level.m_8055_(pos).m_60795_()) {
                return pos;
            }
        }
        return null;
    }
}
