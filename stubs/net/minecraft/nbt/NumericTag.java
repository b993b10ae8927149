// Stand-in for Minecraft 1.20.1's NumericTag (byte, int, float and double tags by id).
package net.minecraft.nbt;

public record NumericTag(byte id, Number data) implements Tag {
    public byte m_7060_() { return id; }
}
