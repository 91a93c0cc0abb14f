// Stand-in for BOMD's VelocitySteering.
package com.cerbon.bosses_of_mass_destruction.entity.ai;

import com.cerbon.bosses_of_mass_destruction.entity.util.EntityAdapter;

import net.minecraft.world.phys.Vec3;

public class VelocitySteering {
    private final EntityAdapter adapter;
    private final double maxVelocity, mass;

    public VelocitySteering(EntityAdapter adapter, double maxVelocity, double mass) {
        this.adapter = adapter;
        this.maxVelocity = maxVelocity;
        this.mass = mass;
    }

    public Vec3 accelerateTo(Vec3 target) {
        Vec3 desired = target.m_82546_(adapter.entity().m_20182_()).m_82541_().m_82490_(maxVelocity);
        return desired.m_82546_(adapter.entity().m_20184_()).m_82490_(1 / mass);
    }
}
