// Stand-in for Minecraft 1.20.1's KeyMapping.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import java.util.*;

public class KeyMapping {
    public static final Map<String, KeyMapping> registered = new LinkedHashMap<>();
    private final String name;
    private final int defaultKey;
    private final String category;
    private int clickCount;

    public KeyMapping(String name, int key, String category) {
        this(name, InputConstants.Type.KEYSYM, key, category);
    }

    public KeyMapping(String name, InputConstants.Type type, int key, String category) {
        this.name = name;
        this.defaultKey = key;
        this.category = category;
    }

    public String m_90860_() { return name; }
    public String m_90858_() { return category; }
    public int getDefaultKeyCode() { return defaultKey; }

    public boolean m_90859_() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }

    public void click() { clickCount++; }
}
