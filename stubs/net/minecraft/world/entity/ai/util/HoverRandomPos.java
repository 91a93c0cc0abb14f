// Stand-in for Minecraft's HoverRandomPos.
package net.minecraft.world.entity.ai.util;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class HoverRandomPos {
    /**
     * The direction, angle and swim arguments are ignored here; Minecraft's version aims its
     * search along the given direction.
     */
    public static Vec3 m_148465_(PathfinderMob mob, int radius, int yRange, double x, double z, float angle, int maxSwimUp, int minSwimUp) {
        return best(mob, radius, yRange);
    }

    static Vec3 best(PathfinderMob mob, int radius, int yRange) {
        Vec3 best = null;
        float bestValue = Float.NEGATIVE_INFINITY;
        for (int i = 0; i < 10; i++) {
            BlockPos pos = mob.m_20183_().m_7918_(mob.m_217043_().m_188503_(2 * radius + 1) - radius,
                    mob.m_217043_().m_188503_(2 * yRange + 1) - yRange, mob.m_217043_().m_188503_(2 * radius + 1) - radius);
            float value = mob.m_5610_(pos, mob.m_9236_());
            if (mob.m_9236_().m_46859_(pos) && value > bestValue) {
                best = Vec3.m_82539_(pos);
                bestValue = value;
            }
        }
        return best;
    }
}
