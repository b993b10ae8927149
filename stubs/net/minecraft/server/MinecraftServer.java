// Stand-in for Minecraft 1.20.1's MinecraftServer.
package net.minecraft.server;

import com.mojang.authlib.GameProfile;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Stream;
import net.minecraft.commands.Commands;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.LevelEvent;

public class MinecraftServer {
    private static final Pattern DIMENSION = Pattern.compile("([a-z0-9_.-]+)/dimension/([a-z0-9_./-]+)\\.json");
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final PlayerList playerList = new PlayerList(this);
    private final Commands commands;

    public MinecraftServer(long seed) {
        levels.put(Level.f_46428_, new ServerLevel(this, Level.f_46428_, seed));
        try {
            for (URL url : Collections.list(getClass().getClassLoader().getResources("data"))) {
                Path root = url.getProtocol().equals("jar") ? FileSystems.newFileSystem(url.toURI(), Map.of()).getPath("/data") : Path.of(url.toURI());
                try (Stream<Path> files = Files.walk(root)) {
                    for (Path p : files.toList()) {
                        Matcher m = DIMENSION.matcher(root.relativize(p).toString());
                        if (!m.matches()) continue;
                        ResourceKey<Level> key = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(m.group(1), m.group(2)));
                        levels.putIfAbsent(key, new ServerLevel(this, key, seed));
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        commands = new Commands();
        levels.values().forEach(level -> MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(level)));
        for (int x = -11; x <= 11; x++)
            for (int z = -11; z <= 11; z++) m_129783_().m_6325_(x, z);
    }

    public ServerLevel m_129880_(ResourceKey<Level> key) { return levels.get(key); }
    public ServerLevel m_129783_() { return levels.get(Level.f_46428_); }
    public Iterable<ServerLevel> m_129785_() { return levels.values(); }
    public PlayerList m_6846_() { return playerList; }
    public Commands m_129892_() { return commands; }
    public int m_7022_() { return 4; }
    public int m_129944_(GameProfile profile) { return playerList.getOpLevel(profile); }

    public void tickServer() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, () -> true, this));
        levels.values().forEach(ServerLevel::tickLevel);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, () -> true, this));
    }

    public int runCommand(ServerPlayer player, String command) { return commands.m_230957_(player.m_20203_(), command); }
}
