package com.example.discai.client.renderer;

import com.example.discai.entity.BlackWatcherEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BlackWatcherRenderer extends HumanoidMobRenderer<BlackWatcherEntity, HumanoidModel<BlackWatcherEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("discai", "textures/entity/black_watcher.png");

    public BlackWatcherRenderer(EntityRendererProvider.Context context) {
        super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.9f);
    }

    @Override
    public ResourceLocation m_5478_(BlackWatcherEntity entity) {
        return TEXTURE;
    }

    @Override
    protected void m_7546_(BlackWatcherEntity entity, PoseStack poseStack, float partialTick) {
        poseStack.m_85841_(1.75F, 1.75F, 1.75F);
    }
}
