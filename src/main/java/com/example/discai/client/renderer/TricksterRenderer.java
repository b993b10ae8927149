package com.example.discai.client.renderer;

import com.example.discai.entity.TricksterEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class TricksterRenderer extends HumanoidMobRenderer<TricksterEntity, HumanoidModel<TricksterEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("discai", "textures/entity/trickster.png");

    public TricksterRenderer(EntityRendererProvider.Context context) {
        super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(TricksterEntity entity) {
        return TEXTURE;
    }
}
