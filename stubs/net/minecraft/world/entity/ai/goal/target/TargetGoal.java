// Stand-in for Minecraft's TargetGoal: keeps a valid target, and clears it when the goal stops.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public abstract class TargetGoal extends Goal {
    protected final Mob f_26135_;

    /**
     * mustSee is ignored here, and continuing does not check follow range or sight, unlike
     * Minecraft.
     */
    public TargetGoal(Mob mob, boolean mustSee) {
        f_26135_ = mob;
    }

    @Override
    public boolean m_8045_() {
        return m_26150_(f_26135_.m_5448_(), TargetingConditions.f_26872_);
    }

    @Override
    public void m_8041_() {
        f_26135_.m_6710_(null);
    }

    protected boolean m_26150_(LivingEntity target, TargetingConditions conditions) {
        return target != null && conditions.test(f_26135_, target);
    }
}
