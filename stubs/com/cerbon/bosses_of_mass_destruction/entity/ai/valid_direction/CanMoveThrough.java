// Stand-in for BOMD's CanMoveThrough.
package com.cerbon.bosses_of_mass_destruction.entity.ai.valid_direction;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class CanMoveThrough implements IValidDirection {
    private final Entity entity;
    private final double distance;

    public CanMoveThrough(Entity entity, double distance) {
        this.entity = entity;
        this.distance = distance;
    }

    @Override
    public boolean isValidDirection(Vec3 direction) {
        for (double d = 1; d <= distance; d++)
            if (!entity.m_9236_().m_45756_(entity, entity.m_20191_().move(direction.m_82490_(d))))
                return false;
        return true;
    }
}
