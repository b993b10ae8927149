package com.example.discai.block.entity;

import com.example.discai.block.ModBlocks;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "discai");

    public static final RegistryObject<BlockEntityType<CustomStructureBlockEntity>> STRUCTURE_BE = BLOCK_ENTITIES.register("structure_block",
            () -> BlockEntityType.Builder.m_155273_(CustomStructureBlockEntity::new, ModBlocks.STRUCTURE_BLOCK.get()).m_58966_(null));
}
