// Stand-in for Minecraft 1.20.1's IntArrayTag.
package net.minecraft.nbt;

import java.io.*;
import java.util.Arrays;

public class IntArrayTag implements Tag {
    private final int[] data;

    public IntArrayTag(int[] data) { this.data = data; }

    public int[] m_128648_() { return data; }

    public void m_6434_(DataOutput out) throws IOException {
        out.writeInt(data.length);
        for (int i : data) out.writeInt(i);
    }

    public byte m_7060_() { return 11; }

    public Tag m_6426_() { return new IntArrayTag(data.clone()); }

    public String m_7916_() { return "[I;" + Arrays.toString(data).replace(" ", "").substring(1); }

    public boolean equals(Object o) { return o instanceof IntArrayTag t && Arrays.equals(t.data, data); }

    public int hashCode() { return Arrays.hashCode(data); }

    public String toString() { return m_7916_(); }
}
