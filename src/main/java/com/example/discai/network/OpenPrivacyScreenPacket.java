package com.example.discai.network;

import com.example.discai.client.PrivacyScreen;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class OpenPrivacyScreenPacket {

    public static void encode(OpenPrivacyScreenPacket msg, FriendlyByteBuf buf) {
    }

    public static OpenPrivacyScreenPacket decode(FriendlyByteBuf buf) {
        return new OpenPrivacyScreenPacket();
    }

    public static void handle(OpenPrivacyScreenPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> PrivacyScreen::open));
        ctx.get().setPacketHandled(true);
    }
}
