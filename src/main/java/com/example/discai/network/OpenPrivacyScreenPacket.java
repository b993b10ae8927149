package com.example.discai.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.ConfirmScreen;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraftforge.network.NetworkEvent;

public class OpenPrivacyScreenPacket {

    public static void encode(OpenPrivacyScreenPacket msg, FriendlyByteBuf buf) {
    }

    public static OpenPrivacyScreenPacket decode(FriendlyByteBuf buf) {
        return new OpenPrivacyScreenPacket();
    }

    public static void handle(OpenPrivacyScreenPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            Minecraft mc = Minecraft.m_91087_();
            mc.m_91152_(new ConfirmScreen(allowed -> {
                ModMessages.sendToServer(new SettingsSyncPacket(allowed, allowed, allowed));
                mc.m_91152_(null);
            }, Component.m_237113_("DiscAI privacy"),
                    Component.m_237113_("Horror signs may show this computer's IP address, country and name. Allow?")));
        });
        ctx.get().setPacketHandled(true);
    }
}
