// Stand-in for Minecraft 1.20.1's AbstractWidget.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    protected int f_93618_, f_93619_;
    private final int x, y;
    private final Component message;

    public AbstractWidget(int x, int y, int width, int height, Component message) { this.x = x; this.y = y; f_93618_ = width; f_93619_ = height; this.message = message; }
    public void m_5716_(double mx, double my) {}

    public boolean m_6375_(double mx, double my, int button) {
        if (button != 0 || mx < x || my < y || mx >= x + f_93618_ || my >= y + f_93619_) return false;
        m_5716_(mx, my);
        return true;
    }

    public String describe() { return "[" + message.getString() + "] @" + x + "," + y + " " + f_93618_ + "x" + f_93619_; }
}
