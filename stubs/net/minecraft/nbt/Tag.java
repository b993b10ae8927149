// Stand-in for Minecraft 1.20.1's Tag (tags are Serializable for the network stand-in).
package net.minecraft.nbt;

import java.io.Serializable;

public interface Tag extends Serializable {
    byte m_7060_();

    default Tag m_6426_() { return this; }
}
