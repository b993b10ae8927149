// Stand-in for Minecraft 1.20.1's ServerPlayer.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class ServerPlayer extends Player {
    public final MinecraftServer f_8924_;
    public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(this);
    public final List<String> receivedMessages = new ArrayList<>();
    int containerCounter;

    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
        super(level, level.m_220360_(), 0, profile);
        f_8924_ = server;
    }

    public ServerLevel m_284548_() { return (ServerLevel) f_19853_; }
    protected int m_8088_() { return f_8924_.m_129944_(m_36316_()); }

    public void m_213846_(Component message) {
        String text = message.getString().replaceAll("§.", "");
        receivedMessages.add(text);
        System.out.println("[" + m_36316_().getName() + "] " + text);
    }
    public void m_5661_(Component message, boolean actionBar) { m_213846_(message); }

    public void m_8119_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.m_8119_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        ServerLevel old = m_284548_();
        m_7678_(x, y, z, yRot, xRot);
        if (level != old) {
            old.m_143261_(this, RemovalReason.CHANGED_DIMENSION);
            f_146795_ = null;
            f_19853_ = level;
            level.m_8622_(this);
        }
    }

    public void openMenuForHost(MenuProvider provider, BlockPos pos) {
        containerCounter = containerCounter % 100 + 1;
        f_36096_ = provider.m_7208_(containerCounter, m_150109_(), this);
        Minecraft mc = FMLEnvironment.dist == Dist.CLIENT ? Minecraft.m_91087_() : null;
        if (mc != null && mc.f_91074_.m_20148_().equals(f_19820_)) mc.openMenuScreen(f_36096_.m_6772_(), containerCounter, provider.m_5446_());
    }
}
