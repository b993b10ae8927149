/*
 * An empty client request to buy back items. The server asks the auction manager for the sender's
 * level to redeem that player's items. It replies with a success or insufficient-funds message by
 * translation key, and on success sends fresh auction data so the screen can update.
 */
package com.example.discai.network;

import com.example.discai.world.TricksterAuctionManager;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

public class RedeemItemsPacket {
    public static void encode(RedeemItemsPacket msg, FriendlyByteBuf buf) {}

    public static RedeemItemsPacket decode(FriendlyByteBuf buf) {
        return new RedeemItemsPacket();
    }

    public static void handle(RedeemItemsPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            // Without a sender, as when handled on a client, there is no one to redeem for.
            if (player == null) return;

            TricksterAuctionManager auction = TricksterAuctionManager.get(player.m_9236_());
            // The manager decides whether the redemption goes through; only the returned flag
            // chooses the reply.
            boolean success = auction.redeemItems(player.m_20148_(), player);
            if (success) {
                player.m_213846_(Component.m_237115_("gui.trickster_auction.success"));
                // После выкупа отправляем текущие данные аукциона, чтобы экран обновился
                List<ItemStack> items = auction.getStolenItems(player.m_20148_());
                double cost = auction.calculateRansom(player.m_20148_());
                ModMessages.sendToPlayer(player, new OpenAuctionScreenPacket(items, cost));
            } else {
                player.m_213846_(Component.m_237115_("gui.trickster_auction.insufficient_funds"));
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
