/*
 * Draws the mini gauntlet pet with its model, choosing between two textures by custom name. It
 * adds a red beam while the entity reports a laser, and drives the death pose from
 * customDeathTime.
 */
package net.eldevia.bomd_addon.client.render.entity;

import com.cerbon.bosses_of_mass_destruction.util.VanillaCopies;
import com.cerbon.cerbons_api.api.static_utilities.Vec3Colors;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.eldevia.bomd_addon.client.model.entity.MiniGauntletModel;
import net.eldevia.bomd_addon.entity.pet.MiniGauntletEntity;

/**
 * Renderer for mini gauntlet pets
 *
 */
public class MiniGauntletRenderer<T extends MiniGauntletEntity> extends MobRenderer<T, MiniGauntletModel<T>> {

    /**
     * Both resolve under bomd_addon:textures/entity/mini_gauntlet/, e.g. texture("texture_alt")
     * gives .../texture_alt.png.
     */
    public static final ResourceLocation TEXTURE = texture("texture");
    public static final ResourceLocation TEXTURE_ALT = texture("texture_alt");
    public static final ResourceLocation TEXTURE_LASER = new ResourceLocation("bosses_of_mass_destruction", "textures/entity/gauntlet_beam.png");

    private static ResourceLocation texture(String name) {
        return new ResourceLocation("bomd_addon", "textures/entity/mini_gauntlet/" + name + ".png");
    }

    public MiniGauntletRenderer(EntityRendererProvider.Context context) {
        // Bakes the model from MiniGauntletModel.MODEL; 0.5F goes to MobRenderer as the shadow
        // radius.
        super(context, new MiniGauntletModel<>(context.m_174023_(MiniGauntletModel.MODEL)), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(T entity) {
        // The alternate texture is used only when a custom name is set and the name is "maelstrom"
        // or "maelstrom gauntlet", ignoring case.
        if (entity.m_7770_() != null) {
            // Only case is ignored, so "MAELSTROM" matches but "maelstrom " with a trailing space
            // does not.
            String name = entity.m_7755_().getString();
            if (name.equalsIgnoreCase("maelstrom") || name.equalsIgnoreCase("maelstrom gauntlet")) {
                return TEXTURE_ALT;
            }
        }
        return TEXTURE;
    }

    @Override
    protected float m_6441_(T entity) {
        return 0;
    }

    @Override
    protected float m_6931_(T entity, float partialTick) {
        // deathProgress * 50 is just customDeathTime + partialTick. For example, 10 and 0.5 give
        // progress 0.21, so the result is 0.1 times Mth.m_14031_(10.5) plus 0.189. With
        // customDeathTime 0, both the argument and the progress are 0.
        float deathProgress = entity.customDeathTime == 0 ? 0 : (entity.customDeathTime + partialTick) / 50;
        return Mth.m_14031_(deathProgress * 50) * 0.1F + deathProgress * 0.9F;
    }

    @Override
    public void m_7392_(T entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int light) {
        // The body is drawn first, and the beam goes on top using the same pose stack and buffers.
        super.m_7392_(entity, yaw, partialTick, poseStack, buffer, light);
        
        if (entity.isLaser()) {
            RenderType renderType = RenderType.m_110458_(TEXTURE_LASER);
            // The beam gets both currentLaserPos and prevLaserPos plus partialTick and is tinted
            // LASER_RED, with a render type built from the beam texture.
            VanillaCopies.renderBeam(entity, entity.currentLaserPos, entity.prevLaserPos, partialTick, Vec3Colors.LASER_RED, poseStack, buffer, renderType);
        }
    }
}
