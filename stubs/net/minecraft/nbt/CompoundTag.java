// Stand-in for Minecraft 1.20.1's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    public Tag m_128365_(String key, Tag tag) { return tags.put(key, tag); }

    private void put(String key, int id, Number v) { tags.put(key, new NumericTag((byte) id, v)); }

    public void m_128344_(String key, byte v) { put(key, 1, v); }

    public void m_128405_(String key, int v) { put(key, 3, v); }

    public void m_128350_(String key, float v) { put(key, 5, v); }

    public void m_128347_(String key, double v) { put(key, 6, v); }

    public void m_128379_(String key, boolean v) { put(key, 1, (byte) (v ? 1 : 0)); }

    public void m_128359_(String key, String v) { tags.put(key, new StringTag(v)); }

    public void m_128362_(String key, UUID v) { m_128359_(key, v.toString()); }

    public UUID m_128342_(String key) { return UUID.fromString(m_128461_(key)); }

    public Tag m_128423_(String key) { return tags.get(key); }

    public boolean m_128441_(String key) { return tags.containsKey(key); }

    public boolean m_128425_(String key, int type) { return tags.containsKey(key) && tags.get(key).m_7060_() == type; }

    private Number number(String key) { return tags.get(key) instanceof NumericTag n ? n.data() : 0; }

    public byte m_128445_(String key) { return number(key).byteValue(); }

    public int m_128451_(String key) { return number(key).intValue(); }

    public float m_128457_(String key) { return number(key).floatValue(); }

    public double m_128459_(String key) { return number(key).doubleValue(); }

    public boolean m_128471_(String key) { return m_128445_(key) != 0; }

    public String m_128461_(String key) { return tags.get(key) instanceof StringTag s ? s.data() : ""; }

    public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }

    public ListTag m_128437_(String key, int type) {
        return tags.get(key) instanceof ListTag l && (l.isEmpty() || l.get(0).m_7060_() == type) ? l : new ListTag();
    }

    public Set<String> m_128431_() { return tags.keySet(); }

    public byte m_7060_() { return 10; }

    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((k, v) -> copy.tags.put(k, v.m_6426_()));
        return copy;
    }

    public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }

    public int hashCode() { return tags.hashCode(); }
}
