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
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
    private static Minecraft instance;
    private final MinecraftServer server;
    private final Window window = new Window();
    private final SkinManager skinManager = new SkinManager();
    private final Set<Screen> printedScreens = Collections.newSetFromMap(new IdentityHashMap<>());
    public final Font f_91062_ = new Font();
    public ClientLevel f_91073_;
    public LocalPlayer f_91074_;
    public Screen f_91080_;

    private Minecraft(MinecraftServer server) { this.server = server; }

    public static Minecraft m_91087_() { return instance; }

    public static Minecraft startClient(MinecraftServer server, GameProfile profile) {
        Minecraft mc = new Minecraft(server);
        instance = mc;
        mc.f_91073_ = new ClientLevel(Level.f_46428_);
        mc.f_91074_ = new LocalPlayer(mc, mc.f_91073_, profile);
        mc.f_91073_.addPlayer(mc.f_91074_);
        return mc;
    }

    public Window m_91268_() { return window; }
    public SkinManager m_91109_() { return skinManager; }

    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        if (screen == null) return;
        screen.m_6575_(this, window.m_85445_(), window.m_85446_());
        if (printedScreens.add(screen)) screen.describe().forEach(System.out::println);
    }

    public void tickClient() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        ServerPlayer sp = server.m_6846_().m_11259_(f_91074_.m_20148_());
        if (sp != null) f_91074_.m_6034_(sp.m_20185_(), sp.m_20186_(), sp.m_20189_());
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    public List<String> renderHud() {
        GuiGraphics g = new GuiGraphics();
        MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(window, g, 0.0F, VanillaGuiOverlay.PLAYER_HEALTH.type()));
        return g.drawn;
    }

    public boolean pressKey(String mappingName) {
        KeyMapping key = KeyMapping.registered.get(mappingName);
        if (key == null) return false;
        key.click();
        tickClient();
        return true;
    }

    public boolean click(int x, int y) {
        return f_91080_ != null && f_91080_.m_6375_(x, y, 0);
    }

    public void openMenuScreen(MenuType<?> type, int id, Component title) {
        AbstractContainerMenu menu = type.create(id, f_91074_.m_150109_(), new FriendlyByteBuf(Unpooled.buffer()));
        f_91074_.f_36096_ = menu;
        Screen screen = MenuScreens.createScreen(type, menu, f_91074_.m_150109_(), title);
        if (screen != null) m_91152_(screen);
    }
}
