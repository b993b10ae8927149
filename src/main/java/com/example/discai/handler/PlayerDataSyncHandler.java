/*
 * Sends each server player their stored balance when they log in, so the client copy matches the
 * server before any kill or redemption changes it.
 */
package com.example.discai.handler;

import com.example.discai.capability.PlayerDataCapability;
import com.example.discai.network.ModMessages;
import com.example.discai.network.MoneySyncPacket;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "discai", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class PlayerDataSyncHandler {

    @SubscribeEvent
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        // Only server players pass this check, and if the capability is absent no packet goes out.
        if (event.getEntity() instanceof ServerPlayer player) {
            player.getCapability(PlayerDataCapability.PLAYER_DATA).ifPresent(data -> {
                ModMessages.sendToPlayer(player, new MoneySyncPacket(player.m_20148_(), data.getBalance()));
            });
        }
    }
}
