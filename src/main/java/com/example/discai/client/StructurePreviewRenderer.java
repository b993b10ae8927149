package com.example.discai.client;

import com.example.discai.block.entity.CustomStructureBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;

import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class StructurePreviewRenderer extends StructureBlockRenderer {
    public StructurePreviewRenderer(BlockEntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public void m_6922_(CustomStructureBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
        super.m_6922_(blockEntity, partialTicks, poseStack, buffer, packedLight, packedOverlay);
        VertexConsumer lines = buffer.m_6299_(RenderType.m_110504_());
        List<BlockState> saved = blockEntity.getSaved();
        for (int i = 0; i < saved.size(); i++) {
            if (!saved.get(i).m_60795_()) {
                LevelRenderer.m_109646_(poseStack, lines, new AABB(CustomStructureBlockEntity.offset(i)), 0.2F, 1.0F, 0.2F, 1.0F);
            }
        }
    }
}
