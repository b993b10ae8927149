// Stand-in for Minecraft 1.20.1's Main.
package net.minecraft.server;

import com.mojang.authlib.GameProfile;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.server.ServerLifecycleHooks;

public class Main {
    public static void main(String[] args) {
        MinecraftServer server = boot(true);
        Scanner in = new Scanner(System.in);
        for (String line; in.hasNextLine() && !(line = in.nextLine().trim()).equals("quit"); ) {
            try {
                run(server, line);
            } catch (RuntimeException e) {
                System.out.println("Error: " + e);
            }
        }
    }

    public static MinecraftServer boot(boolean withClient) {
        org.apache.logging.log4j.core.config.Configurator.setRootLevel(org.apache.logging.log4j.Level.INFO);
        Items.f_41852_.m_5456_();
        ModLoader.loadMods("com.example.discai", withClient);
        MinecraftServer server = new MinecraftServer(0L);
        ServerLifecycleHooks.setCurrentServer(server);
        GameProfile dev = profile("Dev");
        server.m_6846_().m_5749_(dev);
        ServerPlayer devPlayer = new ServerPlayer(server, server.m_129783_(), dev);
        if (withClient) Minecraft.startClient(server, dev);
        server.m_6846_().login(devPlayer);
        server.m_6846_().login(new ServerPlayer(server, server.m_129783_(), profile("Alex")));
        return server;
    }

    private static GameProfile profile(String name) { return new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()), name); }

    public static void tick(MinecraftServer server, int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.tickServer();
            if (FMLEnvironment.dist == Dist.CLIENT && Minecraft.m_91087_() != null) Minecraft.m_91087_().tickClient();
        }
    }

    private static void run(MinecraftServer server, String line) {
        String[] w = line.split("\\s+");
        int colon = line.indexOf(": /");
        Minecraft mc = Minecraft.m_91087_();
        if (line.startsWith("/") || colon > 0) {
            String name = colon > 0 ? line.substring(0, colon) : "Dev";
            ServerPlayer player = server.m_6846_().m_11255_(name);
            if (player == null) System.out.println("No player " + name);
            else server.runCommand(player, line.substring(colon + 2));
            tick(server, 1);
        } else if (w[0].equals("tick") && w.length == 2) tick(server, Integer.parseInt(w[1]));
        else if (line.equals("hud") && mc != null) mc.renderHud().forEach(System.out::println);
        else if (w[0].equals("key") && w.length == 2 && mc != null) {
            if (!mc.pressKey(w[1])) System.out.println("Unknown key " + w[1]);
        } else if (w[0].equals("click") && w.length == 3 && mc != null) mc.click(Integer.parseInt(w[1]), Integer.parseInt(w[2]));
        else if (!line.isEmpty()) System.out.println("Unknown input: " + line);
    }
}
