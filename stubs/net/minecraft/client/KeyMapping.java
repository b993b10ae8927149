// Stand-in for Minecraft 1.20.1's KeyMapping.
package net.minecraft.client;

import java.util.*;

public class KeyMapping {
    public static final Map<String, KeyMapping> registered = new HashMap<>();
    private final String name;
    private int clickCount;
    public KeyMapping(String name, int key, String category) { this.name = name; }
    public String m_90860_() { return name; }
    public boolean m_90859_() { return clickCount > 0 && clickCount-- > 0; }
    public void click() { clickCount++; }
}
