package com.example.discai.client.renderer;

import com.example.discai.entity.PhantomFaceEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

public class PhantomFaceRenderer extends EntityRenderer<PhantomFaceEntity> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("discai", "textures/entity/phantom_face.png");

    public PhantomFaceRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public void m_7392_(PhantomFaceEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        poseStack.m_85836_();
        poseStack.m_252880_(0.0F, entity.m_20206_() / 2.0F, 0.0F);
        poseStack.m_252781_(this.f_114476_.m_253208_());
        // A billboarded face, always turned to the viewer
        VertexConsumer vertexconsumer = buffer.m_6299_(RenderType.m_110458_(TEXTURE));
        PoseStack.Pose pose = poseStack.m_85850_();
        Matrix4f matrix4f = pose.m_252922_();
        Matrix3f matrix3f = pose.m_252943_();

        vertexconsumer.m_252986_(matrix4f, -0.5F, -0.5F, 0.0F).m_6122_(255, 255, 255, 255).m_7421_(0.0F, 1.0F).m_86008_(OverlayTexture.f_118083_).m_85969_(packedLight).m_252939_(matrix3f, 0.0F, 1.0F, 0.0F).m_5752_();
        vertexconsumer.m_252986_(matrix4f, 0.5F, -0.5F, 0.0F).m_6122_(255, 255, 255, 255).m_7421_(1.0F, 1.0F).m_86008_(OverlayTexture.f_118083_).m_85969_(packedLight).m_252939_(matrix3f, 0.0F, 1.0F, 0.0F).m_5752_();
        vertexconsumer.m_252986_(matrix4f, 0.5F, 0.5F, 0.0F).m_6122_(255, 255, 255, 255).m_7421_(1.0F, 0.0F).m_86008_(OverlayTexture.f_118083_).m_85969_(packedLight).m_252939_(matrix3f, 0.0F, 1.0F, 0.0F).m_5752_();
        vertexconsumer.m_252986_(matrix4f, -0.5F, 0.5F, 0.0F).m_6122_(255, 255, 255, 255).m_7421_(0.0F, 0.0F).m_86008_(OverlayTexture.f_118083_).m_85969_(packedLight).m_252939_(matrix3f, 0.0F, 1.0F, 0.0F).m_5752_();

        poseStack.m_85849_();
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation m_5478_(PhantomFaceEntity entity) {
        return TEXTURE;
    }
}
