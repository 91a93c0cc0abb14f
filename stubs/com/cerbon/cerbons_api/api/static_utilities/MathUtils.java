// Stand-in for Cerbon's MathUtils.
package com.cerbon.cerbons_api.api.static_utilities;

import net.minecraft.world.phys.Vec3;

public class MathUtils {
    public static Vec3 unNormedDirection(Vec3 from, Vec3 to) { return to.m_82546_(from); }
    public static boolean withinDistance(Vec3 a, Vec3 b, double distance) { return a.distanceTo(b) < distance; }

    public static boolean movingTowards(Vec3 target, Vec3 position, Vec3 velocity) {
        return velocity.m_82526_(target.m_82546_(position)) > 0;
    }
}
