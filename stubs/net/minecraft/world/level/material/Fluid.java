// Stand-in for Minecraft 1.20.1's Fluid.
package net.minecraft.world.level.material;

public class Fluid {
    private final FluidState defaultFluidState = new FluidState(this);

    public final FluidState m_76145_() { return defaultFluidState; }
}
