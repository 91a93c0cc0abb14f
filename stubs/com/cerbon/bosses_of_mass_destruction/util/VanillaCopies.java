// Stand-in for BOMD's VanillaCopies: renderBeam records the beam.
package com.cerbon.bosses_of_mass_destruction.util;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class VanillaCopies {
    public static void renderBeam(LivingEntity actor, Vec3 target, Vec3 prevTarget, float partialTick, Vec3 color, PoseStack poseStack, MultiBufferSource buffer, RenderType type) {
        Vec3 end = prevTarget.m_82549_(target.m_82546_(prevTarget).m_82490_(partialTick));
        buffer.submitted.add(new Beam(actor.m_146892_(), end, color, type));
    }

    public record Beam(Vec3 from, Vec3 to, Vec3 color, RenderType type) {}
}
