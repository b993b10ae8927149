/*
 * Carries a fear change as a single int. On receipt it adds the amount to the sender's fear value,
 * unless that player has fear switched off, then sends the new total back to that player's client.
 * When the toggle capability is absent, fear counts as enabled.
 */
package com.example.discai.network;

import com.example.discai.capability.FearCapability;
import com.example.discai.capability.FearToggleCapability;
import com.example.discai.capability.IFearToggle;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class ChangeFearPacket {
    private final int amount;

    public ChangeFearPacket(int amount) {
        this.amount = amount;
    }

    public static void encode(ChangeFearPacket msg, FriendlyByteBuf buf) {
        buf.writeInt(msg.amount);
    }

    public static ChangeFearPacket decode(FriendlyByteBuf buf) {
        return new ChangeFearPacket(buf.readInt());
    }

    /**
     * The work is queued onto the main game thread so player state is not touched from the network
     * thread. The packet is marked handled right away in every case.
     */
    public static void handle(ChangeFearPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            // The sender is null when this runs on a client, so nothing happens there.
            if (player != null) {
                // Проверяем, включен ли страх (переключатель)
                boolean fearEnabled = player.getCapability(FearToggleCapability.FEAR_TOGGLE)
                        .map(IFearToggle::isFearEnabled)
                        .orElse(true);
                if (!fearEnabled) return; // если страх выключен – игнорируем добавление

                player.getCapability(FearCapability.FEAR).ifPresent(fear -> {
                    // The raw int is passed through unchanged, negative values included.
                    fear.addFear(msg.amount);
                    ModMessages.sendToPlayer(player, new FearSyncPacket(player.m_20148_(), fear.getFear()));
                });
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
