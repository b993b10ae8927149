// Stand-in for Minecraft 1.20.1's Minecraft.
package net.minecraft.client;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.platform.Window;
import io.netty.buffer.Unpooled;
import java.util.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.SkinManager;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.inventory.*;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
    private static Minecraft instance;
    private final SkinManager skinManager = new SkinManager();
    public final Font f_91062_ = new Font();
    public final ClientLevel f_91073_ = new ClientLevel();
    public final LocalPlayer f_91074_;
    public Screen f_91080_;

    private Minecraft(GameProfile profile) { f_91073_.players.add(f_91074_ = new LocalPlayer(f_91073_, profile)); }

    public static Minecraft m_91087_() { return instance; }
    public static Minecraft startClient(MinecraftServer server, GameProfile profile) { return instance = new Minecraft(profile); }

    public Window m_91268_() { return new Window(); }
    public SkinManager m_91109_() { return skinManager; }

    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        if (screen != null) screen.m_6575_(this, m_91268_().m_85445_(), m_91268_().m_85446_());
    }

    public void tickClient() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    public List<String> renderHud() {
        GuiGraphics g = new GuiGraphics();
        MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(g, VanillaGuiOverlay.PLAYER_HEALTH.type()));
        return g.drawn;
    }

    public boolean pressKey(String mappingName) {
        KeyMapping key = KeyMapping.registered.get(mappingName);
        if (key == null) return false;
        key.click();
        tickClient();
        return true;
    }

    public void click(int x, int y) { if (f_91080_ != null) f_91080_.m_6375_(x, y, 0); }

    public void openMenuScreen(MenuType<?> type, int id, Component title) {
        var inv = f_91074_.m_150109_();
        var menu = type.create(id, inv, new FriendlyByteBuf(Unpooled.buffer()));
        f_91074_.f_36096_ = menu;
        m_91152_(MenuScreens.screens.get(type).m_96214_(menu, inv, title));
    }
}
