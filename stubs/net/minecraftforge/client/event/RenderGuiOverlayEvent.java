// Stand-in for Forge's RenderGuiOverlayEvent.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.client.gui.overlay.NamedGuiOverlay;
import net.minecraftforge.eventbus.api.Event;

public abstract class RenderGuiOverlayEvent extends Event {
    private final GuiGraphics guiGraphics;
    private final NamedGuiOverlay overlay;
    RenderGuiOverlayEvent(GuiGraphics guiGraphics, NamedGuiOverlay overlay) { this.guiGraphics = guiGraphics; this.overlay = overlay; }
    public GuiGraphics getGuiGraphics() { return guiGraphics; }
    public NamedGuiOverlay getOverlay() { return overlay; }
    public static class Post extends RenderGuiOverlayEvent {
        public Post(GuiGraphics g, NamedGuiOverlay o) { super(g, o); }
    }
}
