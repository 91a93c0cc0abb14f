/*
 * Poses the mini gauntlet pet's model each frame from its entity's state. The per-frame method
 * first runs m_233569_ over all parts, then turns the "model" part by the view angles and toggles
 * the eyelids. It then blends in idle and, while dying, death keyframes, and finally applies the
 * entity's six punch and laser animation states.
 */
package net.eldevia.bomd_addon.client.model.entity;

import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.eldevia.bomd_addon.client.animation.entity.MiniGauntletAnimations;
import net.eldevia.bomd_addon.entity.pet.MiniGauntletEntity;

import org.joml.Vector3f;

/**
 * Model for mini gauntlet pets
 *
 */
public class MiniGauntletModel<T extends MiniGauntletEntity> extends HierarchicalModel<T> {

    /**
     * Layer bomd_addon:mini_gauntlet, "main"; the renderer bakes this model's root part from it.
     */
    public static final ModelLayerLocation MODEL = new ModelLayerLocation(new ResourceLocation("bomd_addon", "mini_gauntlet"), "main");
    /**
     * Scratch vector passed to every keyframe call; being static, all instances share it, so it
     * carries no meaning between calls.
     */
    private static final Vector3f ANIM_VEC_CACHE = new Vector3f();

    private final ModelPart root;

    public MiniGauntletModel(ModelPart root) {
        this.root = root;
    }

    public ModelPart m_142109_() {
        return root;
    }

    @Override
    public void m_6973_(T entity, float walkPos, float walkSpeed, float tickCount, float yHeadRot, float xRot) {
        // Runs on every part from m_171331_ before any of the writes below.
        m_142109_().m_171331_().forEach(ModelPart::m_233569_);

        // This is the fraction of the current tick. For example, tickCount 105.3 minus the entity's
        // tick count of 105 gives 0.3.
        float partialTick = tickCount - entity.f_19797_;

        ModelPart model = getPart("model");
        // Converts degrees to radians: 90 times 0.017453292 is about 1.5708.
        model.f_104203_ = xRot * 0.017453292F;
        model.f_104204_ = yHeadRot * 0.017453292F;

        // Both eyelids show while inactive. The first also shows while the hurt time is above zero.
        getPart("eyelid2").f_104207_ = !entity.isActive();
        getPart("eyelid").f_104207_ = !entity.isActive() || entity.f_20916_ > 0;

        float idleAmount = entity.getIdleAnimAmount(partialTick);
        // Time is tickCount times 50, so 105.3 ticks gives 5265; idleAmount is passed alongside it
        // to weight the idle clip.
        KeyframeAnimations.m_232319_(this, MiniGauntletAnimations.IDLE, (long)(tickCount * 50), idleAmount, ANIM_VEC_CACHE);

        if (entity.customDeathTime > 0) {
            // Subtracting one starts the death clip near zero: customDeathTime 1 with partialTick
            // 0.3 gives 15, and 3 with 0.3 gives 115.
            long deathTime = (long)((entity.customDeathTime - 1 + partialTick) * 50);
            KeyframeAnimations.m_232319_(this, MiniGauntletAnimations.DEATH, deathTime, 1, ANIM_VEC_CACHE);
        }

        // All six states are passed every frame with the same tickCount, after the idle and death
        // poses and in this order.
        this.m_233381_(entity.animPunchStart, MiniGauntletAnimations.PUNCH_START, tickCount);
        this.m_233381_(entity.animPunchLoop, MiniGauntletAnimations.PUNCH_LOOP, tickCount);
        this.m_233381_(entity.animPunchStop, MiniGauntletAnimations.PUNCH_STOP, tickCount);
        
        this.m_233381_(entity.animLaserStart, MiniGauntletAnimations.LASER_START, tickCount);
        this.m_233381_(entity.animLaserLoop, MiniGauntletAnimations.LASER_LOOP, tickCount);
        this.m_233381_(entity.animLaserStop, MiniGauntletAnimations.LASER_STOP, tickCount);
    }
    
    /**
     * Throws rather than returning empty when no part has that name, so a misspelled name fails on
     * the first call.
     */
    public ModelPart getPart(String name) {
        return m_233393_(name).orElseThrow();
    }
}
