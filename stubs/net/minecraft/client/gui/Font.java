// Stand-in for Minecraft 1.20.1's Font.
package net.minecraft.client.gui;

public class Font {
    public final int f_92714_ = 9;
    public int m_92895_(String text) { return 6 * plain(text).length(); }
    static String plain(String text) { return text.replaceAll("§.", ""); }
}
