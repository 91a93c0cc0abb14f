// Stand-in for BOMD's PunchAction.
package com.cerbon.bosses_of_mass_destruction.entity.custom.gauntlet;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class PunchAction {
    public static void accelerateTowardsTarget(Entity entity, Vec3 target, double power) {
        entity.m_246865_(target.m_82546_(entity.m_20182_()).m_82541_().m_82490_(power));
    }
}
