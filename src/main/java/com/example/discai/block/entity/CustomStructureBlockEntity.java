package com.example.discai.block.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class CustomStructureBlockEntity extends BlockEntity {
    public static final int SIZE = 8;
    private final List<BlockState> saved = new ArrayList<>();

    public CustomStructureBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.STRUCTURE_BE.get(), pos, state);
    }

    public static BlockPos offset(int index) {
        return new BlockPos(index % SIZE, 1 + index / (SIZE * SIZE), index / SIZE % SIZE);
    }

    public List<BlockState> getSaved() {
        return saved;
    }

    public int saveStructure() {
        saved.clear();
        for (int i = 0; i < SIZE * SIZE * SIZE; i++) {
            saved.add(this.f_58857_.m_8055_(this.f_58858_.m_121955_(offset(i))));
        }
        this.m_6596_();
        this.f_58857_.m_7260_(this.f_58858_, this.m_58900_(), this.m_58900_(), 3);
        return saved.size();
    }

    public int loadStructure() {
        for (int i = 0; i < saved.size(); i++) {
            this.f_58857_.m_7731_(this.f_58858_.m_121955_(offset(i)), saved.get(i), 3);
        }
        this.f_58857_.m_7260_(this.f_58858_, this.m_58900_(), this.m_58900_(), 3);
        return saved.size();
    }

    @Override
    public CompoundTag m_5995_() {
        return this.m_187482_();
    }

    @Override
    public ClientboundBlockEntityDataPacket m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        ListTag list = new ListTag();
        for (BlockState state : saved) {
            list.add(NbtUtils.m_129202_(state));
        }
        tag.m_128365_("Blocks", list);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        saved.clear();
        ListTag list = tag.m_128437_("Blocks", 10);
        for (int i = 0; i < list.size(); i++) {
            saved.add(NbtUtils.m_247651_(BuiltInRegistries.f_256975_.m_255303_(), list.m_128728_(i)));
        }
    }
}
