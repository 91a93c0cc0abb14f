// Stand-in for BOMD's VelocityGoal.
package com.cerbon.bosses_of_mass_destruction.entity.ai.goals;

import java.util.EnumSet;
import java.util.function.Consumer;

import com.cerbon.bosses_of_mass_destruction.entity.ai.*;

import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

public abstract class VelocityGoal extends Goal {
    private final Consumer<Vec3> onVelocity;
    private final VelocitySteering steering;
    private final ValidatedTargetSelector targetSelector;

    public VelocityGoal(Consumer<Vec3> onVelocity, VelocitySteering steering, ValidatedTargetSelector targetSelector) {
        this.onVelocity = onVelocity;
        this.steering = steering;
        this.targetSelector = targetSelector;
        m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public void m_8037_() { onVelocity.accept(steering.accelerateTo(targetSelector.getTarget())); }
}
