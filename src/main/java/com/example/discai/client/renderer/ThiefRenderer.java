/*
 * Renders the thief entity with the vanilla villager model layer, a 0.5 shadow radius and one
 * fixed texture from the mod's assets, whatever the entity's state.
 */
package com.example.discai.client.renderer;

import com.example.discai.entity.ThiefEntity;

import net.minecraft.client.model.VillagerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ThiefRenderer extends MobRenderer<ThiefEntity, VillagerModel<ThiefEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("discai", "textures/entity/villager-thief.png");

    public ThiefRenderer(EntityRendererProvider.Context pContext) {
        // Using the default VillagerModel and the VillagerRenderer's shadow size
        super(pContext, new VillagerModel<>(pContext.m_174023_(ModelLayers.f_171210_)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(ThiefEntity pEntity) {
        // Every thief instance gets the same texture.
        return TEXTURE;
    }
}
