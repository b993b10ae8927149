// Stand-in for Minecraft 1.20.1's DoubleTag.
package net.minecraft.nbt;

public class DoubleTag extends NumericTag {
    private DoubleTag(double value) { super(6, value); }

    public static DoubleTag m_128500_(double value) { return new DoubleTag(value); }
}
