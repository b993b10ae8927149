/*
 * Copies one player's balance to a client. The server writes the player id and then the balance.
 * The client looks that player up in its loaded level and overwrites the balance in their player
 * data capability.
 */
package com.example.discai.network;

import com.example.discai.capability.PlayerDataCapability;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

public class MoneySyncPacket {
    private final UUID playerId;
    private final double balance;

    public MoneySyncPacket(UUID playerId, double balance) {
        this.playerId = playerId;
        this.balance = balance;
    }

    public static void encode(MoneySyncPacket msg, FriendlyByteBuf buf) {
        buf.m_130077_(msg.playerId);
        buf.writeDouble(msg.balance);
    }

    public static MoneySyncPacket decode(FriendlyByteBuf buf) {
        // Reads must follow the write order in encode: the id first, then the double.
        return new MoneySyncPacket(buf.m_130259_(), buf.readDouble());
    }

    public static void handle(MoneySyncPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            // The lookup goes through the client game instance. If no player with that id is
            // loaded, the update is dropped.
            Player player = Minecraft.m_91087_().f_91073_.m_46003_(msg.playerId);
            if (player != null) {
                player.getCapability(PlayerDataCapability.PLAYER_DATA).ifPresent(data -> {
                    data.setBalance(msg.balance);
                });
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
