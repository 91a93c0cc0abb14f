// Stand-in for Minecraft's TargetingConditions.
package net.minecraft.world.entity.ai.targeting;

import net.minecraft.world.entity.LivingEntity;

public class TargetingConditions {
    public static final TargetingConditions f_26872_ = new TargetingConditions();

    /**
     * Unlike Minecraft, checks no line of sight.
     */
    public boolean test(LivingEntity attacker, LivingEntity target) {
        return attacker != target && target.m_6084_() && !target.m_5833_() && attacker.m_6779_(target) && !attacker.m_7307_(target);
    }
}
