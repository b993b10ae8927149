// Stand-in for Minecraft 1.20.1's GuiGraphics.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    private int text(Font font, String s, int x, int y) {
        String p = Font.plain(s);
        if (!p.isBlank()) drawn.add(p + " @" + x + "," + y);
        return x + font.m_92895_(s);
    }

    private void image(ResourceLocation tex, int x, int y, int w, int h) { drawn.add("[image " + tex + "] @" + x + "," + y + " " + w + "x" + h); }

    public int m_280488_(Font font, String s, int x, int y, int color) { return text(font, s, x, y); }
    public int m_280056_(Font font, String s, int x, int y, int color, boolean shadow) { return text(font, s, x, y); }
    public int m_280614_(Font font, Component c, int x, int y, int color, boolean shadow) { return text(font, c.getString(), x, y); }
    public void m_280653_(Font font, Component c, int x, int y, int color) { text(font, c.getString(), x - font.m_92895_(c.getString()) / 2, y); }
    public void m_280509_(int x1, int y1, int x2, int y2, int color) {}
    public void m_280218_(ResourceLocation tex, int x, int y, int u, int v, int w, int h) { image(tex, x, y, w, h); }
    public void m_280163_(ResourceLocation tex, int x, int y, float u, float v, int w, int h, int texW, int texH) { image(tex, x, y, w, h); }
    public void m_280411_(ResourceLocation tex, int x, int y, int w, int h, float u, float v, int uW, int vH, int texW, int texH) { image(tex, x, y, w, h); }

    public void m_280480_(ItemStack stack, int x, int y) { drawn.add("[item " + stack.m_41613_() + " " + ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + "] @" + x + "," + y); }
    public void m_280370_(Font font, ItemStack stack, int x, int y) {}
    public void m_280153_(Font font, ItemStack stack, int x, int y) {}
}
