// Stand-in for Minecraft 1.20.1's Tag.
package net.minecraft.nbt;

import java.io.*;

public interface Tag {
    void m_6434_(DataOutput out) throws IOException;

    byte m_7060_();

    Tag m_6426_();

    String m_7916_();
}
