// Stand-in for BOMD's VanillaCopiesServer.
package com.cerbon.bosses_of_mass_destruction.util;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class VanillaCopiesServer {
    public static void travel(Vec3 input, LivingEntity entity, float friction) {
        entity.moveRelative(0.02F, input);
        entity.move(entity.m_20184_());
        entity.m_20256_(entity.m_20184_().m_82490_(friction));
    }
}
