// Stand-in for Minecraft 1.20.1's ClientLevel.
package net.minecraft.client.multiplayer;

import java.util.*;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public final List<AbstractClientPlayer> players = new ArrayList<>();
    public ClientLevel() { super(f_46428_, true); }
    public List<AbstractClientPlayer> m_6907_() { return players; }
}
