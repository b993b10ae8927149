package com.example.discai.client.renderer;

import com.example.discai.entity.GiantAlexEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GiantAlexRenderer extends HumanoidMobRenderer<GiantAlexEntity, HumanoidModel<GiantAlexEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("minecraft", "textures/entity/player/slim/alex.png");

    public GiantAlexRenderer(EntityRendererProvider.Context context) {
        super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171166_)), 4.0f);
    }

    @Override
    public ResourceLocation m_5478_(GiantAlexEntity entity) {
        return TEXTURE;
    }

    @Override
    protected void m_7546_(GiantAlexEntity entity, PoseStack poseStack, float partialTick) {
        poseStack.m_85841_(15.0F, 15.0F, 15.0F);
    }
}
