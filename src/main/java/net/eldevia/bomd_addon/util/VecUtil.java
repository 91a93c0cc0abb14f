package net.eldevia.bomd_addon.util;

import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class VecUtil
{
    // Get the rotation we should have to face the given direction
    public static Vec2 getAngleFromVec3(Vec3 vec)
    {
        // Subtracting 90 gives yaw 0 for (0, 0, 1): atan2 = 90, minus 90.
        float y = (float)(Math.atan2(vec.f_82481_, vec.f_82479_) * (180D / Math.PI)) - 90.0f;
        // Negated so positive y gives negative x.
        float x = (float)-(Math.atan2(vec.f_82480_, vec.m_165924_()) * (180D / Math.PI));
        return new Vec2(x, y);
    }
}
