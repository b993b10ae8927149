// Stand-in for Minecraft 1.20.1's SoundSource.
package net.minecraft.sounds;

public enum SoundSource {
    RECORDS, HOSTILE, NEUTRAL, PLAYERS;

    public String m_12676_() { return name().toLowerCase(); }
}
