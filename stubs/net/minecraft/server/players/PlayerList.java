// Stand-in for Minecraft 1.20.1's PlayerList.
package net.minecraft.server.players;

import com.mojang.authlib.GameProfile;
import java.util.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
    private final MinecraftServer server;
    private final List<ServerPlayer> players = new ArrayList<>();
    private final Set<UUID> ops = new HashSet<>();

    public PlayerList(MinecraftServer server) { this.server = server; }

    public void login(ServerPlayer player) {
        players.add(player);
        player.m_284548_().m_8834_(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    public ServerPlayer m_11236_(ServerPlayer old, boolean keepEverything) {
        old.m_284548_().m_143261_(old, Entity.RemovalReason.DISCARDED);
        ServerPlayer player = new ServerPlayer(server, server.m_129783_(), old.m_36316_());
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, !keepEverything));
        players.set(players.indexOf(old), player);
        player.m_284548_().m_8834_(player);
        return player;
    }

    public List<ServerPlayer> m_11314_() { return players; }
    public ServerPlayer m_11255_(String name) { return players.stream().filter(p -> p.m_36316_().getName().equalsIgnoreCase(name)).findFirst().orElse(null); }
    public ServerPlayer m_11259_(UUID id) { return players.stream().filter(p -> p.m_20148_().equals(id)).findFirst().orElse(null); }
    public void m_5749_(GameProfile profile) { ops.add(profile.getId()); }
    public int getOpLevel(GameProfile profile) { return ops.contains(profile.getId()) ? server.m_7022_() : 0; }
}
