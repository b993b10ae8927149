// Stand-in for Minecraft 1.20.1's Screen.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected final Component f_96539_;
    protected Minecraft f_96541_;
    protected Font f_96547_;
    public int f_96543_;
    public int f_96544_;
    private final List<AbstractWidget> widgets = new ArrayList<>();

    protected Screen(Component title) { this.f_96539_ = title; }

    public final void m_6575_(Minecraft minecraft, int width, int height) {
        this.f_96541_ = minecraft;
        this.f_96547_ = minecraft.f_91062_;
        this.f_96543_ = width;
        this.f_96544_ = height;
        widgets.clear();
        m_7856_();
    }

    protected void m_7856_() {}
    protected <T extends AbstractWidget> T m_142416_(T widget) { widgets.add(widget); return widget; }

    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        for (AbstractWidget w : widgets) w.m_88315_(g, mouseX, mouseY, partialTick);
    }

    public void m_280273_(GuiGraphics g) {}
    public boolean m_7043_() { return true; }
    public void m_7379_() { f_96541_.m_91152_(null); }

    public boolean m_6375_(double mouseX, double mouseY, int button) {
        for (AbstractWidget w : new ArrayList<>(widgets)) {
            if (w.m_6375_(mouseX, mouseY, button)) return true;
        }
        return false;
    }

    public List<String> describe() {
        GuiGraphics g = new GuiGraphics();
        m_88315_(g, -1, -1, 0.0F);
        List<String> lines = new ArrayList<>();
        lines.add("[Screen " + f_96539_.getString() + "]");
        for (String s : g.drawn) lines.add("  " + s);
        for (AbstractWidget w : widgets) lines.add("  " + w.describe());
        return lines;
    }
}
