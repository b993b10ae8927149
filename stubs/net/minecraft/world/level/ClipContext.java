// Stand-in for Minecraft 1.20.1's ClipContext.
package net.minecraft.world.level;

import javax.annotation.Nullable;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;

public class ClipContext {
    private final Vec3 from;
    private final Vec3 to;
    private final Block block;
    private final Fluid fluid;

    public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, @Nullable Entity entity) {
        this.from = from;
        this.to = to;
        this.block = block;
        this.fluid = fluid;
    }

    public Vec3 m_45693_() { return to; }

    public Vec3 m_45702_() { return from; }

    public boolean hits(BlockState state) {
        FluidState f = state.m_60819_();
        boolean fluidHit = fluid == Fluid.ANY && !f.m_76178_() || fluid == Fluid.SOURCE_ONLY && f.m_76170_() && !f.m_76178_();
        return fluidHit || (block == Block.OUTLINE ? !state.m_60795_() && !f.m_76170_() : state.m_280296_());
    }

    public enum Block { COLLIDER, OUTLINE, VISUAL, FALLDAMAGE_RESETTING }

    public enum Fluid { NONE, SOURCE_ONLY, ANY, WATER }
}
