// Stand-in for Minecraft's AirAndWaterRandomPos, picking spots as HoverRandomPos does.
package net.minecraft.world.entity.ai.util;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class AirAndWaterRandomPos {
    public static Vec3 m_148357_(PathfinderMob mob, int radius, int yRange, int y, double x, double z, double angle) {
        return HoverRandomPos.best(mob, radius, yRange);
    }
}
