// Stand-in for Minecraft 1.20.1's Font.
package net.minecraft.client.gui;

public class Font {
    public final int f_92714_ = 9;

    public int m_92895_(String text) { return text == null ? 0 : 6 * plain(text).length(); }

    public static String plain(String text) { return text.replaceAll("§.", ""); }
}
