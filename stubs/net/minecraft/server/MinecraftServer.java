// Stand-in for Minecraft 1.20.1's MinecraftServer.
package net.minecraft.server;

import com.mojang.authlib.GameProfile;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.jar.JarFile;
import java.util.regex.*;
import java.util.stream.Stream;
import javax.annotation.Nullable;
import net.minecraft.commands.Commands;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
    private static final Pattern DIMENSION = Pattern.compile("(?:^|/)data/([a-z0-9_.-]+)/dimension/([a-z0-9_./-]+)\\.json$");
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final PlayerList playerList = new PlayerList(this);
    private final Commands commands;

    public MinecraftServer(long seed) {
        levels.put(Level.f_46428_, new ServerLevel(this, Level.f_46428_, seed));
        for (String id : findDimensions()) {
            ResourceKey<Level> key = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(id));
            levels.putIfAbsent(key, new ServerLevel(this, key, seed));
        }
        commands = new Commands();
    }

    private static Set<String> findDimensions() {
        Set<String> found = new TreeSet<>();
        try {
            Enumeration<URL> roots = MinecraftServer.class.getClassLoader().getResources("data");
            while (roots.hasMoreElements()) {
                URL url = roots.nextElement();
                List<String> names = new ArrayList<>();
                if (url.getProtocol().equals("jar")) {
                    try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
                        jar.stream().forEach(e -> names.add(e.getName()));
                    }
                } else if (url.getProtocol().equals("file")) {
                    Path root = new File(url.toURI()).toPath().getParent();
                    try (Stream<Path> files = Files.walk(root.resolve("data"))) {
                        files.forEach(p -> names.add(root.relativize(p).toString().replace(File.separatorChar, '/')));
                    }
                }
                for (String name : names) {
                    Matcher m = DIMENSION.matcher(name);
                    if (m.find()) found.add(m.group(1) + ":" + m.group(2));
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Cannot list dimensions", e);
        }
        return found;
    }

    @Nullable
    public ServerLevel m_129880_(ResourceKey<Level> key) { return levels.get(key); }

    public ServerLevel m_129783_() { return levels.get(Level.f_46428_); }

    public Iterable<ServerLevel> m_129785_() { return levels.values(); }

    public PlayerList m_6846_() { return playerList; }

    public Commands m_129892_() { return commands; }

    public int m_7022_() { return 4; }

    public int m_129944_(GameProfile profile) { return playerList.getOpLevel(profile); }

    public void tickServer() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, () -> true, this));
        for (ServerLevel level : new ArrayList<>(levels.values())) level.tickLevel();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, () -> true, this));
    }

    public int runCommand(ServerPlayer player, String command) { return commands.m_230957_(player.m_20203_(), command); }
}
