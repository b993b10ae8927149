/*
 * If ghost hallucinations are enabled in config, any non-spectator player whose fear is at least
 * 100 gets the configured number of ghosts spawned around them, aimed at them, on every server
 * tick end. A per-player countdown of cooldownSeconds * 20 ticks then holds off the next wave.
 * Dropping below 100 removes the countdown, so the next time fear reaches 100 a wave spawns at
 * once.
 */
package com.example.discai.handler;

import com.example.discai.capability.FearCapability;
import com.example.discai.config.ModConfig;
import com.example.discai.entity.GhostEntity;
import com.example.discai.entity.ModEntities;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "discai", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class FearHallucinationHandler {

    /**
     * Remaining ticks before each player's next wave; the entry exists only while their fear is at
     * 100.
     */
    private static final Map<UUID, Integer> ghostSpawnCooldown = new HashMap<>();

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        if (!ModConfig.COMMON.ghostHallucinationsEnabled.get()) return;

        for (ServerLevel level : event.getServer().m_129785_()) {
            for (Player player : level.m_6907_()) {
                if (player.m_5833_()) continue;

                player.getCapability(FearCapability.FEAR).ifPresent(fear -> {
                    float fearLevel = fear.getFear();
                    UUID uuid = player.m_20148_();

                    if (fearLevel < 100) {
                        ghostSpawnCooldown.remove(uuid);
                        return;
                    }

                    // No entry counts as 0, so the first tick at 100 spawns a wave.
                    int cooldown = ghostSpawnCooldown.getOrDefault(uuid, 0);
                    if (cooldown > 0) {
                        // Decreases by one per server tick while fear stays at 100.
                        ghostSpawnCooldown.put(uuid, cooldown - 1);
                        return;
                    }

                    int count = ModConfig.COMMON.ghostSpawnCount.get();
                    for (int i = 0; i < count; i++) {
                        GhostEntity ghost = ModEntities.GHOST.get().m_20615_(level);
                        // A null result from m_20615_ is skipped without stopping the loop.
                        if (ghost != null) {
                            // Each ghost gets a random angle of 0 to 2π and a horizontal distance
                            // of 3 to 8 blocks. Angle 0 at distance 3 puts it 3 blocks along +x
                            // with z unchanged.
                            double angle = level.f_46441_.m_188500_() * 2.0 * Math.PI;
                            double dist = 3 + level.f_46441_.m_188500_() * 5;
                            double x = player.m_20185_() + Math.cos(angle) * dist;
                            double z = player.m_20189_() + Math.sin(angle) * dist;
                            // Height is 1 to 3 blocks above the player's y.
                            double y = player.m_20186_() + 1 + level.f_46441_.m_188500_() * 2;
                            ghost.m_6034_(x, y, z);
                            ghost.setTargetPlayer(player);
                            level.m_7967_(ghost);
                        }
                    }

                    int cooldownSeconds = ModConfig.COMMON.ghostSpawnCooldownSeconds.get();
                    // A setting of 10 seconds stores 200 ticks, counted down above.
                    ghostSpawnCooldown.put(uuid, cooldownSeconds * 20);
                });
            }
        }
    }
}
