package com.example.discai.network;

import com.example.discai.capability.FearToggleCapability;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

public class FearToggleSyncPacket {
    private final UUID playerId;
    private final boolean enabled;

    public FearToggleSyncPacket(UUID playerId, boolean enabled) {
        this.playerId = playerId;
        this.enabled = enabled;
    }

    public static void encode(FearToggleSyncPacket msg, FriendlyByteBuf buf) {
        buf.m_130077_(msg.playerId);
        buf.writeBoolean(msg.enabled);
    }

    public static FearToggleSyncPacket decode(FriendlyByteBuf buf) {
        return new FearToggleSyncPacket(buf.m_130259_(), buf.readBoolean());
    }

    public static void handle(FearToggleSyncPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            Player player = Minecraft.m_91087_().f_91073_.m_46003_(msg.playerId);
            if (player != null) {
                player.getCapability(FearToggleCapability.FEAR_TOGGLE).ifPresent(toggle -> toggle.setFearEnabled(msg.enabled));
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
