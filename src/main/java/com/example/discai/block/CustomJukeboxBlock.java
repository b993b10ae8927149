package com.example.discai.block;

import com.example.discai.ai.ModSounds;
import com.example.discai.capability.FearCapability;
import com.example.discai.capability.FearToggleCapability;
import com.example.discai.capability.IFearToggle;
import com.example.discai.config.ModConfig;
import com.example.discai.entity.HorrorEntity;
import com.example.discai.entity.ModEntities;
import com.example.discai.items.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;

public class CustomJukeboxBlock extends Block {
    public static final BooleanProperty HAS_RECORD = BooleanProperty.m_61465_("has_record");

    public CustomJukeboxBlock(Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(HAS_RECORD, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(HAS_RECORD);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (state.m_61143_(HAS_RECORD)) {
            if (!level.f_46443_) {
                level.m_7731_(pos, state.m_61124_(HAS_RECORD, false), 3);
                ItemStack disc = new ItemStack(ModItems.DISC_11_01.get());
                if (!player.m_150109_().m_36054_(disc)) player.m_36176_(disc, false);
            }
            return InteractionResult.m_19078_(level.f_46443_);
        }
        ItemStack stack = player.m_21120_(hand);
        if (!stack.m_150930_(ModItems.DISC_11_01.get())) return InteractionResult.PASS;
        if (!level.f_46443_) {
            stack.m_41774_(1);
            level.m_7731_(pos, state.m_61124_(HAS_RECORD, true), 3);
            level.m_5594_(null, pos, ModSounds.DISC_11_01.get(), SoundSource.RECORDS, 4.0f, 1.0f);
            double radius = ModConfig.COMMON.jukeboxFearRadius.get();
            for (Player other : level.m_6907_()) {
                if (other != player && other.m_20275_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5) > radius * radius) continue;
                boolean enabled = other.getCapability(FearToggleCapability.FEAR_TOGGLE).map(IFearToggle::isFearEnabled).orElse(true);
                if (!enabled) continue;
                double gain = other == player ? ModConfig.COMMON.fearGainOnRecord.get() : ModConfig.COMMON.fearGainOnRecordNearby.get();
                other.getCapability(FearCapability.FEAR).ifPresent(fear -> fear.addFear((float) gain));
            }
            if (level.f_46441_.m_188500_() < ModConfig.COMMON.jukeboxHorrorSpawnChance.get()) {
                HorrorEntity horror = new HorrorEntity(ModEntities.HORROR_ENTITY.get(), level);
                horror.m_6034_(pos.m_123341_() + 1.5, pos.m_123342_(), pos.m_123343_() + 0.5);
                level.m_7967_(horror);
            }
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        if (state.m_61143_(HAS_RECORD) && newState.m_60734_() != this) {
            Block.m_49840_(level, pos, new ItemStack(ModItems.DISC_11_01.get()));
        }
        super.m_6810_(state, level, pos, newState, isMoving);
    }
}
