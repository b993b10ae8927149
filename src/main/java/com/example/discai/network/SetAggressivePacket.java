package com.example.discai.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.network.NetworkEvent;

public class SetAggressivePacket {
    private final int entityId;
    private final boolean aggressive;

    public SetAggressivePacket(int entityId, boolean aggressive) {
        this.entityId = entityId;
        this.aggressive = aggressive;
    }

    public SetAggressivePacket(FriendlyByteBuf buf) {
        this(buf.readInt(), buf.readBoolean());
    }

    public void encode(FriendlyByteBuf buf) {
        buf.writeInt(entityId);
        buf.writeBoolean(aggressive);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player == null) return;
            Entity entity = player.m_9236_().m_6815_(entityId);
            if (entity instanceof Mob mob) {
                mob.m_21561_(aggressive);
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
