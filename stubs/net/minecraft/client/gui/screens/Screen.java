// Stand-in for Minecraft 1.20.1's Screen.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected final Component f_96539_;
    protected Font f_96547_;
    public int f_96543_, f_96544_;
    private final List<AbstractWidget> widgets = new ArrayList<>();

    protected Screen(Component title) { this.f_96539_ = title; }

    public void m_6575_(Minecraft minecraft, int width, int height) {
        f_96547_ = minecraft.f_91062_; f_96543_ = width; f_96544_ = height;
        widgets.clear();
        m_7856_();
        GuiGraphics g = new GuiGraphics();
        m_88315_(g, -1, -1, 0.0F);
        for (AbstractWidget w : widgets) g.drawn.add(w.describe());
        System.out.println("[Screen " + f_96539_.getString() + "]");
        g.drawn.forEach(s -> System.out.println("  " + s));
    }

    protected void m_7856_() {}
    protected <T extends AbstractWidget> T m_142416_(T widget) { widgets.add(widget); return widget; }
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {}
    public void m_280273_(GuiGraphics g) {}
    public boolean m_7043_() { return true; }
    public void m_7379_() { Minecraft.m_91087_().m_91152_(null); }

    public boolean m_6375_(double mx, double my, int button) {
        for (AbstractWidget w : widgets) if (w.m_6375_(mx, my, button)) return true;
        return false;
    }
}
