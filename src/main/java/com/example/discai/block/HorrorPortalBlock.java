package com.example.discai.block;

import com.example.discai.commands.HorrorTpCommand;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class HorrorPortalBlock extends Block {
    private final ResourceKey<Level> destination;

    public HorrorPortalBlock() {
        this(HorrorTpCommand.HORROR_DIMENSION);
    }

    protected HorrorPortalBlock(ResourceKey<Level> destination) {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60910_()
                .m_60955_()
                .m_60913_(-1.0F, 3600000.0F)
                .m_60918_(SoundType.f_56744_));
        this.destination = destination;
    }

    @Override
    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
        if (!level.f_46443_ && entity instanceof ServerPlayer player && level.m_46472_() != destination) {
            HorrorTpCommand.teleportTo(player, destination);
        }
    }
}
