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
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class ServerPlayer extends Player {
    public final MinecraftServer f_8924_;
    public final List<String> receivedMessages = new ArrayList<>();
    private int containerCounter;

    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
        super(level, level.m_220360_(), 0.0F, profile);
        this.f_8924_ = server;
    }

    public ServerLevel m_284548_() { return (ServerLevel) m_9236_(); }

    @Override
    protected int m_8088_() { return f_8924_.m_129944_(m_36316_()); }

    @Override
    public void m_213846_(Component message) {
        String text = message.getString();
        receivedMessages.add(text);
        System.out.println("[" + m_36316_().getName() + "] " + text);
    }

    @Override
    public void m_5661_(Component message, boolean actionBar) { m_213846_(message); }

    @Override
    public void m_8119_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.m_8119_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        ServerLevel old = m_284548_();
        if (level != old) {
            old.m_143261_(this, RemovalReason.CHANGED_DIMENSION);
            m_146912_();
            m_284535_(level);
            m_7678_(x, y, z, yRot, xRot);
            level.m_8622_(this);
        } else {
            m_7678_(x, y, z, yRot, xRot);
        }
    }

    public void openMenuForHost(MenuProvider provider, BlockPos pos) {
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.m_7208_(containerCounter, m_150109_(), this);
        if (menu == null) return;
        f_36096_ = menu;
        Minecraft mc = Minecraft.m_91087_();
        if (mc != null && mc.f_91074_ != null && mc.f_91074_.m_20148_().equals(m_20148_()))
            mc.openMenuScreen(menu.m_6772_(), containerCounter, provider.m_5446_());
    }
}
