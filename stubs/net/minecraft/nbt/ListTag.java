// Stand-in for Minecraft 1.20.1's ListTag.
package net.minecraft.nbt;

import java.io.*;
import java.util.*;
import java.util.stream.Collectors;

public class ListTag extends AbstractList<Tag> implements Tag {
    private final List<Tag> list = new ArrayList<>();
    private byte type;

    public Tag get(int i) { return list.get(i); }

    public int size() { return list.size(); }

    public Tag set(int i, Tag tag) {
        check(tag);
        return list.set(i, tag);
    }

    public void add(int i, Tag tag) {
        check(tag);
        list.add(i, tag);
    }

    public Tag remove(int i) {
        Tag tag = list.remove(i);
        if (list.isEmpty()) type = 0;
        return tag;
    }

    private void check(Tag tag) {
        if (type != 0 && type != tag.m_7060_())
            throw new UnsupportedOperationException(String.format("Trying to add tag of type %d to list of %d", tag.m_7060_(), type));
        type = tag.m_7060_();
    }

    public byte m_7264_() { return type; }

    public CompoundTag m_128728_(int i) {
        return i >= 0 && i < size() && get(i) instanceof CompoundTag c ? c : new CompoundTag();
    }

    public String m_128778_(int i) { return i >= 0 && i < size() ? get(i).m_7916_() : ""; }

    public void m_6434_(DataOutput out) throws IOException {
        out.writeByte(type);
        out.writeInt(size());
        for (Tag t : list) t.m_6434_(out);
    }

    public byte m_7060_() { return 9; }

    public ListTag m_6426_() {
        ListTag copy = new ListTag();
        for (Tag t : list) copy.add(t.m_6426_());
        return copy;
    }

    public String m_7916_() { return list.stream().map(Tag::toString).collect(Collectors.joining(",", "[", "]")); }

    public String toString() { return m_7916_(); }
}
