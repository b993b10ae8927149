// Stand-in for Minecraft 1.20.1's Fluid.
package net.minecraft.world.level.material;

public class Fluid {
    private final FluidState defaultFluidState;
    private final String name;

    Fluid(String name, boolean source) {
        this.name = name;
        this.defaultFluidState = new FluidState(this, source);
    }

    public final FluidState m_76145_() { return defaultFluidState; }

    public String toString() { return name; }
}
