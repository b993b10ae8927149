package com.example.discai.client.renderer;

import com.example.discai.entity.BolotnoeMobEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BolotnoeMobRenderer extends HumanoidMobRenderer<BolotnoeMobEntity, HumanoidModel<BolotnoeMobEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("discai", "textures/entity/bolotnoe_mob.png");

    public BolotnoeMobRenderer(EntityRendererProvider.Context context) {
        super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(BolotnoeMobEntity entity) {
        return TEXTURE;
    }
}
