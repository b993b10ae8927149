// Stand-in for Minecraft 1.20.1's NumericTag.
package net.minecraft.nbt;

import java.io.*;

public abstract class NumericTag implements Tag {
    private final byte id;
    private final Number data;

    protected NumericTag(int id, Number data) {
        this.id = (byte) id;
        this.data = data;
    }

    public byte m_7060_() { return id; }

    public Tag m_6426_() { return this; }

    public int m_7047_() { return data.intValue(); }

    public byte m_7063_() { return data.byteValue(); }

    public double m_7061_() { return data.doubleValue(); }

    public float m_7057_() { return data.floatValue(); }

    public void m_6434_(DataOutput out) throws IOException {
        switch (id) {
            case 1 -> out.writeByte(data.byteValue());
            case 3 -> out.writeInt(data.intValue());
            case 5 -> out.writeFloat(data.floatValue());
            default -> out.writeDouble(data.doubleValue());
        }
    }

    public String m_7916_() { return data + (id == 1 ? "b" : id == 5 ? "f" : id == 6 ? "d" : ""); }

    public boolean equals(Object o) { return o instanceof NumericTag t && t.id == id && t.data.equals(data); }

    public int hashCode() { return data.hashCode(); }

    public String toString() { return m_7916_(); }
}
