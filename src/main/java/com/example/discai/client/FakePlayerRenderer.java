package com.example.discai.client;

import com.example.discai.entity.FakePlayerEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class FakePlayerRenderer extends HumanoidMobRenderer<FakePlayerEntity, HumanoidModel<FakePlayerEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("minecraft", "textures/entity/player/wide/steve.png");

    public FakePlayerRenderer(EntityRendererProvider.Context context) {
        super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(FakePlayerEntity entity) {
        return TEXTURE;
    }
}
