package com.example.discai.network;

import com.example.discai.capability.FearCapability;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

public class FearSyncPacket {
    private final UUID playerId;
    private final float fear;

    public FearSyncPacket(UUID playerId, float fear) {
        this.playerId = playerId;
        this.fear = fear;
    }

    public static void encode(FearSyncPacket msg, FriendlyByteBuf buf) {
        buf.m_130077_(msg.playerId);
        buf.writeFloat(msg.fear);
    }

    public static FearSyncPacket decode(FriendlyByteBuf buf) {
        return new FearSyncPacket(buf.m_130259_(), buf.readFloat());
    }

    public static void handle(FearSyncPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            Player player = Minecraft.m_91087_().f_91073_.m_46003_(msg.playerId);
            if (player != null) {
                player.getCapability(FearCapability.FEAR).ifPresent(fear -> fear.setFear(msg.fear));
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
