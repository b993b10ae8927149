package com.example.discai.client.renderer;

import com.example.discai.entity.GiantSquidEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.SquidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GiantSquidRenderer extends MobRenderer<GiantSquidEntity, SquidModel<GiantSquidEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("minecraft", "textures/entity/squid/squid.png");

    public GiantSquidRenderer(EntityRendererProvider.Context context) {
        super(context, new SquidModel<>(context.m_174023_(ModelLayers.f_171246_)), 4.5f);
    }

    @Override
    public ResourceLocation m_5478_(GiantSquidEntity entity) {
        return TEXTURE;
    }

    @Override
    protected void m_7546_(GiantSquidEntity entity, PoseStack poseStack, float partialTick) {
        poseStack.m_85841_(6.5F, 6.5F, 6.5F);
    }
}
