package com.example.discai.network;

import com.example.discai.ai.ModSounds;
import com.example.discai.client.ScareOverlay;
import com.example.discai.config.ModConfig;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class ScarePacket {

    public static void encode(ScarePacket msg, FriendlyByteBuf buf) {
    }

    public static ScarePacket decode(FriendlyByteBuf buf) {
        return new ScarePacket();
    }

    public static void handle(ScarePacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            if (ModConfig.COMMON.scareEnabled.get()) {
                ScareOverlay.show(ModConfig.COMMON.scareDurationTicks.get());
            }
            LocalPlayer player = Minecraft.m_91087_().f_91074_;
            if (player != null) {
                player.m_5496_(ModSounds.SCARE.get(), 1.0f, 1.0f);
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
