// Stand-in for Minecraft 1.20.1's Main.
package net.minecraft.server;

import com.mojang.authlib.GameProfile;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Items;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.server.ServerLifecycleHooks;

public class Main {
    public static void main(String[] args) throws IOException {
        MinecraftServer server = boot(true);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            try {
                run(server, line.trim());
            } catch (RuntimeException e) {
                System.out.println("Error: " + e);
            }
        }
    }

    public static MinecraftServer boot(boolean withClient) {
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

    private static GameProfile profile(String name) {
        return new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name);
    }

    public static void tick(MinecraftServer server, int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.tickServer();
            if (Minecraft.m_91087_() != null) Minecraft.m_91087_().tickClient();
        }
    }

    private static void run(MinecraftServer server, String line) {
        String[] words = line.split("\\s+");
        int colon = line.indexOf(": /");
        Minecraft mc = Minecraft.m_91087_();
        if (line.isEmpty()) return;
        if (line.startsWith("/") || colon > 0) {
            String name = colon > 0 ? line.substring(0, colon) : "Dev";
            ServerPlayer player = server.m_6846_().m_11255_(name);
            if (player == null) System.out.println("No player " + name);
            else server.runCommand(player, colon > 0 ? line.substring(colon + 2) : line);
            tick(server, 1);
        } else if (words[0].equals("tick") && words.length == 2) {
            tick(server, Integer.parseInt(words[1]));
        } else if (words[0].equals("hud") && mc != null) {
            mc.renderHud().forEach(System.out::println);
        } else if (words[0].equals("key") && words.length == 2 && mc != null) {
            if (!mc.pressKey(words[1])) System.out.println("Unknown key " + words[1]);
        } else if (words[0].equals("click") && words.length == 3 && mc != null) {
            mc.click(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
        } else {
            System.out.println("Unknown input: " + line);
        }
    }
}
