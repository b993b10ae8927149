// Stand-in for Minecraft 1.20.1's DoubleBlockHalf.
package net.minecraft.world.level.block.state.properties;

public enum DoubleBlockHalf {
    UPPER, LOWER;

    public String m_7912_() { return name().toLowerCase(); }

    public String toString() { return m_7912_(); }
}
