package com.example.discai.network;

import com.example.discai.config.ModConfig;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class SettingsSyncPacket {
    private final boolean collectIp;
    private final boolean collectGeo;
    private final boolean collectHostname;

    public SettingsSyncPacket(boolean collectIp, boolean collectGeo, boolean collectHostname) {
        this.collectIp = collectIp;
        this.collectGeo = collectGeo;
        this.collectHostname = collectHostname;
    }

    public static void encode(SettingsSyncPacket msg, FriendlyByteBuf buf) {
        buf.writeBoolean(msg.collectIp);
        buf.writeBoolean(msg.collectGeo);
        buf.writeBoolean(msg.collectHostname);
    }

    public static SettingsSyncPacket decode(FriendlyByteBuf buf) {
        return new SettingsSyncPacket(buf.readBoolean(), buf.readBoolean(), buf.readBoolean());
    }

    public static void handle(SettingsSyncPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player == null || !player.m_20310_(2)) return;
            ModConfig.COMMON.collectIp.set(msg.collectIp);
            ModConfig.COMMON.collectGeo.set(msg.collectGeo);
            ModConfig.COMMON.collectHostname.set(msg.collectHostname);
            ModConfig.COMMON.safeModeWarningShown.set(true);
            ModConfig.COMMON.safeModeWarningShown.save();
        });
        ctx.get().setPacketHandled(true);
    }
}
