/*
 * Pays a killer a fixed sum each time one of a set of mod creature types dies, then pushes the new
 * balance to that player's client. The death is filtered by entity type first. The damage source's
 * responsible entity must then be a server player that holds the player data capability, or
 * nothing changes.
 */
package com.example.discai.handler;

import com.example.discai.capability.PlayerDataCapability;
import com.example.discai.entity.BlackWatcherEntity;
import com.example.discai.entity.BolotnoeMobEntity;
import com.example.discai.entity.DVillagerEntity;
import com.example.discai.entity.FakePlayerEntity;
import com.example.discai.entity.GiantAlexEntity;
import com.example.discai.entity.GiantFigureEntity;
import com.example.discai.entity.GiantSquidEntity;
import com.example.discai.entity.HorrorEntity;
import com.example.discai.entity.PhantomFaceEntity;
import com.example.discai.entity.SpiderEntity;
import com.example.discai.entity.TricksterEntity;
import com.example.discai.network.ModMessages;
import com.example.discai.network.MoneySyncPacket;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class LivingDeathHandler {
    /**
     * Added once per qualifying kill, so a balance of 12.0 becomes 17.0 after one kill.
     */
    private static final double REWARD_AMOUNT = 5.0;

    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        Entity dead = event.getEntity();
        // This cheap type check runs before the damage source is inspected, so ordinary deaths
        // exit here.
        if (!isHorrorMob(dead)) return;

        DamageSource source = event.getSource();
        Entity attacker = source.m_7639_();

        // Kills by non-players, or with no responsible entity, pay nothing, since the pattern
        // match also fails on null.
        if (attacker instanceof ServerPlayer player) {
            player.getCapability(PlayerDataCapability.PLAYER_DATA).ifPresent(data -> {
                data.addBalance(REWARD_AMOUNT);
                // The packet carries the balance read after the addition, so the client sees the
                // updated value.
                ModMessages.sendToPlayer(player, new MoneySyncPacket(player.m_20148_(), data.getBalance()));
            });
        }
    }

    /**
     * Membership is decided by instanceof, so subclasses of any of these eleven types also count.
     */
    private static boolean isHorrorMob(Entity entity) {
        return entity instanceof BlackWatcherEntity
                || entity instanceof BolotnoeMobEntity
                || entity instanceof PhantomFaceEntity
                || entity instanceof TricksterEntity
                || entity instanceof FakePlayerEntity
                || entity instanceof DVillagerEntity
                || entity instanceof HorrorEntity
                || entity instanceof SpiderEntity
                || entity instanceof GiantSquidEntity
                || entity instanceof GiantFigureEntity
                || entity instanceof GiantAlexEntity;
    }
}
