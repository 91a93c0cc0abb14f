/*
 * Targets the entity returned by the owner's m_21188_, at most once per value of the owner's
 * m_21213_ timestamp, and only while the pet is tame and not sitting. The check fills hurtBy,
 * which the start step then sets as the mob's target.
 */
package net.eldevia.bomd_addon.entity.ai;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.eldevia.bomd_addon.entity.pet.BasePetEntity;

import org.jetbrains.annotations.Nullable;

/**
 * Allows the entity to defend the owner.
 */
public class ProtectOwnerGoal extends TargetGoal {

    protected final BasePetEntity entity;

    @Nullable
    protected LivingEntity hurtBy;

    /**
     * Owner timestamp stored at the last start; the check needs a different value, so one event
     * leads to at most one start.
     */
    protected int timestamp;

    public ProtectOwnerGoal(BasePetEntity entity) {
        super(entity, false);
        this.entity = entity;
        m_7021_(EnumSet.of(Goal.Flag.TARGET));
    }

    @Override
    public boolean m_8036_() {
        if (!entity.isTame() || entity.isSitting()) {
            return false;
        }

        LivingEntity owner = entity.m_269323_();
        if (owner == null) {
            return false;
        }

        hurtBy = owner.m_21188_();
        int timestamp = owner.m_21213_();
        return timestamp != this.timestamp && m_26150_(hurtBy, TargetingConditions.f_26872_);
    }

    @Override
    public void m_8056_() {
        f_26135_.m_6710_(hurtBy);
        LivingEntity owner = entity.m_269323_();
        if (owner != null) {
            // Because the timestamp is recorded here and not in the check, a rejected candidate is
            // checked again on later passes until a start happens.
            timestamp = owner.m_21213_();
        }
        super.m_8056_();
    }
}
