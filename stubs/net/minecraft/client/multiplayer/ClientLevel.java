// Stand-in for Minecraft 1.20.1's ClientLevel.
package net.minecraft.client.multiplayer;

import java.util.*;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    private final List<AbstractClientPlayer> players = new ArrayList<>();

    public ClientLevel(ResourceKey<Level> dimension) {
        super(dimension, true);
    }

    public void addPlayer(AbstractClientPlayer player) { players.add(player); }

    @Override
    public List<AbstractClientPlayer> m_6907_() { return players; }
}
