/*
 * Rewards server players whose data lacks the used-glitch mark, using two per-player tick
 * counters. One adds 10 balance and syncs it with MoneySyncPacket once every 1201 ticks. The other
 * calls m_146870_ on every Monster in a box grown by 10 around the player once every 6001 ticks.
 * The mark set by FakeCreativeToggle stops both.
 */
package com.example.discai.handler;

import com.example.discai.capability.PlayerDataCapability;
import com.example.discai.network.ModMessages;
import com.example.discai.network.MoneySyncPacket;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class HonestPlayerHandler {
    /**
     * Per-UUID tick counts; this handler never removes entries.
     */
    private static final Map<UUID, Integer> passiveIncomeTimer = new HashMap<>();
    private static final Map<UUID, Integer> angelGuardianTimer = new HashMap<>();
    private static final int PASSIVE_INCOME_INTERVAL = 1200;
    private static final int ANGEL_GUARDIAN_INTERVAL = 6000;

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        Player player = event.player;
        if (player.m_9236_().f_46443_) return;
        if (!(player instanceof ServerPlayer serverPlayer)) return;

        player.getCapability(PlayerDataCapability.PLAYER_DATA).ifPresent(data -> {
            // Marked players return before their counters are touched, so the counters freeze
            // rather than reset.
            if (data.isUsedGlitch()) return;

            UUID uuid = player.m_20148_();
            int income = passiveIncomeTimer.getOrDefault(uuid, 0);
            // Starting from 0, 1200 calls raise the count to 1200, and call 1201 pays and resets
            // it, so payouts come every 1201 ticks.
            if (income >= PASSIVE_INCOME_INTERVAL) {
                data.addBalance(10.0);
                // The packet carries the balance as it stands after the addition.
                ModMessages.sendToPlayer(serverPlayer, new MoneySyncPacket(serverPlayer.m_20148_(), data.getBalance()));
                passiveIncomeTimer.put(uuid, 0);
            } else {
                passiveIncomeTimer.put(uuid, income + 1);
            }

            int guardian = angelGuardianTimer.getOrDefault(uuid, 0);
            // The same pattern as income: the clear happens on call 6001, then the count restarts
            // at 0.
            if (guardian >= ANGEL_GUARDIAN_INTERVAL) {
                AABB area = player.m_20191_().m_82400_(10.0);
                player.m_9236_().m_45976_(Monster.class, area).forEach(mob -> {
                    mob.m_146870_();
                });
                angelGuardianTimer.put(uuid, 0);
            } else {
                angelGuardianTimer.put(uuid, guardian + 1);
            }
        });
    }
}
