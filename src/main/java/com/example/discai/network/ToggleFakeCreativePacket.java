package com.example.discai.network;

import com.example.discai.events.FakeCreativeToggle;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class ToggleFakeCreativePacket {

    public static void handle(ToggleFakeCreativePacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player != null) {
                FakeCreativeToggle.toggle(player);
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
