/*
 * Draws the spider entity with the vanilla spider model and a 0.8 shadow radius, choosing its
 * texture each time one is requested. It uses the skin of the entity's target player when that
 * skin can be resolved, and the standard spider texture otherwise.
 */
package com.example.discai.client.renderer;

import com.example.discai.entity.SpiderEntity;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.SpiderModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public class SpiderRenderer extends MobRenderer<SpiderEntity, SpiderModel<SpiderEntity>> {

    private static final ResourceLocation DEFAULT_TEXTURE = new ResourceLocation("minecraft", "textures/entity/spider/spider.png");

    public SpiderRenderer(EntityRendererProvider.Context context) {
        super(context, new SpiderModel<>(context.m_174023_(ModelLayers.f_171245_)), 0.8f);
    }

    @Override
    public ResourceLocation m_5478_(SpiderEntity entity) {
        // Every lookup step can fail. No target, an incomplete profile, or no skin entry in the
        // skin manager's map each fall through to the default texture.
        Player targetPlayer = entity.getTargetPlayer(entity.m_9236_());
        if (targetPlayer != null) {
            GameProfile profile = targetPlayer.m_36316_();
            if (profile != null && profile.isComplete()) {
                Minecraft mc = Minecraft.m_91087_();
                Map<MinecraftProfileTexture.Type, MinecraftProfileTexture> map = mc.m_91109_().m_118815_(profile);
                if (map != null && map.containsKey(MinecraftProfileTexture.Type.SKIN)) {
                    // Registers the skin texture with the skin manager and returns its location.
                    return mc.m_91109_().m_118825_(map.get(MinecraftProfileTexture.Type.SKIN), MinecraftProfileTexture.Type.SKIN);
                }
            }
        }
        return DEFAULT_TEXTURE;
    }
}
