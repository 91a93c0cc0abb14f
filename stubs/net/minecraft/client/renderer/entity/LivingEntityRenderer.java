// Stand-in for Minecraft's LivingEntityRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
    protected final M model;
    public ResourceLocation texture;
    public float flipDegrees, whiteOverlay;

    protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.model = model;
    }

    public M getModel() { return model; }
    protected float m_6441_(T entity) { return 90; }
    protected float m_6931_(T entity, float partialTick) { return 0; }

    @Override
    public void m_7392_(T entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int light) {
        // Limb swing inputs are fixed at 0 and angles are neither interpolated nor wrapped, unlike
        // Minecraft.
        model.m_6973_(entity, 0, 0, entity.f_19797_ + partialTick, entity.f_20885_ - entity.f_20883_, entity.m_146909_());
        texture = m_5478_(entity);
        flipDegrees = m_6441_(entity);
        whiteOverlay = m_6931_(entity, partialTick);
        buffer.submitted.add(RenderType.m_110458_(texture));
    }
}
