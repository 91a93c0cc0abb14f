/*
 * Targets the entity returned by the owner's m_21214_, at most once per value of the owner's
 * m_21215_ timestamp, and never while the pet is untamed or sitting. The check stores the
 * candidate in hurtBy, and the start step hands it to the mob and records the timestamp.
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
 * Makes the entity attack whatever its owner last attacked.
 */
public class FightForOwnerGoal extends TargetGoal {

    protected final BasePetEntity entity;

    @Nullable
    protected LivingEntity hurtBy;

    /**
     * Timestamp from the last start; it begins at 0, and an equal value blocks another start.
     */
    protected int timestamp;

    public FightForOwnerGoal(BasePetEntity entity) {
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

        hurtBy = owner.m_21214_();
        int timestamp = owner.m_21215_();
        // The local shadows the field: owner timestamp 180 against a stored 120 goes on to
        // m_26150_, while 120 against 120 stops here.
        return timestamp != this.timestamp && m_26150_(hurtBy, TargetingConditions.f_26872_);
    }

    @Override
    public void m_8056_() {
        f_26135_.m_6710_(hurtBy);
        LivingEntity owner = entity.m_269323_();
        if (owner != null) {
            timestamp = owner.m_21215_();
        }
        super.m_8056_();
    }
}
