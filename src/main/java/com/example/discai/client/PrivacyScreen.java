package com.example.discai.client;

import com.example.discai.network.ModMessages;
import com.example.discai.network.SettingsSyncPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.ConfirmScreen;
import net.minecraft.network.chat.Component;

public class PrivacyScreen {

    public static void open() {
        Minecraft mc = Minecraft.m_91087_();
        mc.m_91152_(new ConfirmScreen(allowed -> {
            ModMessages.sendToServer(new SettingsSyncPacket(allowed, allowed, allowed));
            mc.m_91152_(null);
        }, Component.m_237115_("gui.discai.privacy.title"), Component.m_237115_("gui.discai.privacy.question")));
    }
}
