// Stand-in for Forge's VanillaGuiOverlay.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.resources.ResourceLocation;

public enum VanillaGuiOverlay {
    PLAYER_HEALTH;
    public NamedGuiOverlay type() { return new NamedGuiOverlay(new ResourceLocation("minecraft", name().toLowerCase())); }
}
