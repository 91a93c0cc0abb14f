// Stand-in for Cerbon's VecUtils.
package com.cerbon.cerbons_api.api.static_utilities;

import net.minecraft.world.phys.Vec3;

public class VecUtils {
    public static final Vec3 yAxis = new Vec3(0, 1, 0);

    public static Vec3 rotateVector(Vec3 vector, Vec3 axis, double degrees) {
        Vec3 k = axis.m_82541_();
        double cos = Math.cos(Math.toRadians(degrees)), sin = Math.sin(Math.toRadians(degrees));
        return vector.m_82490_(cos).m_82549_(k.m_82537_(vector).m_82490_(sin)).m_82549_(k.m_82490_(k.m_82526_(vector) * (1 - cos)));
    }
}
