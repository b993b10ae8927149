// Stand-in for Minecraft 1.20.1's BlockBehaviour.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
    protected final Properties f_60439_;

    protected BlockBehaviour(Properties properties) { f_60439_ = properties; }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { return InteractionResult.PASS; }
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) { }
    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) { }
    public float m_7325_() { return f_60439_.explosionResistance; }

    public static class Properties {
        boolean solid = true, isAir;
        Fluid fluid = Fluids.f_76191_;
        float explosionResistance;

        public static Properties m_284310_() { return new Properties(); }
        public Properties m_60955_() { return this; }
        public Properties m_60978_(float strength) { return m_60913_(strength, strength); }
        public Properties m_60918_(SoundType soundType) { return this; }
        public Properties m_60999_() { return this; }
        public Properties m_60922_(StateArgumentPredicate<EntityType<?>> isValidSpawn) { return this; }

        public Properties m_60910_() {
            solid = false;
            return this;
        }

        public Properties m_60913_(float destroyTime, float explosionResistance) {
            this.explosionResistance = explosionResistance;
            return this;
        }

        public Properties air() {
            isAir = true;
            return m_60910_();
        }

        public Properties liquid(Fluid fluid) {
            this.fluid = fluid;
            return m_60910_();
        }
    }

    public interface StateArgumentPredicate<A> {
        boolean test(BlockState state, BlockGetter level, BlockPos pos, A value);
    }
}
