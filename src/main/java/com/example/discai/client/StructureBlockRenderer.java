package com.example.discai.client;

import com.example.discai.block.entity.CustomStructureBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.phys.AABB;

public class StructureBlockRenderer implements BlockEntityRenderer<CustomStructureBlockEntity> {
    private static final int SIZE = CustomStructureBlockEntity.SIZE;

    public StructureBlockRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    public void m_6922_(CustomStructureBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
        LevelRenderer.m_109646_(poseStack, buffer.m_6299_(RenderType.m_110504_()), new AABB(0, 1, 0, SIZE, SIZE + 1, SIZE), 1.0F, 1.0F, 1.0F, 1.0F);
    }

    @Override
    public boolean m_5932_(CustomStructureBlockEntity blockEntity) {
        return true;
    }
}
