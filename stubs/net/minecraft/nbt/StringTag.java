// Stand-in for Minecraft 1.20.1's StringTag.
package net.minecraft.nbt;

public record StringTag(String data) implements Tag {
    public byte m_7060_() { return 8; }
}
