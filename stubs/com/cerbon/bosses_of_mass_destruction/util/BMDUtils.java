// Stand-in for BOMD's BMDUtils.
package com.cerbon.bosses_of_mass_destruction.util;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class BMDUtils {
    public static List<Entity> findEntitiesInLine(Level level, Vec3 start, Vec3 end, Entity ignore) {
        Vec3 line = end.m_82546_(start);
        AABB around = new AABB(Math.min(start.f_82479_, end.f_82479_), Math.min(start.f_82480_, end.f_82480_), Math.min(start.f_82481_, end.f_82481_),
                Math.max(start.f_82479_, end.f_82479_), Math.max(start.f_82480_, end.f_82480_), Math.max(start.f_82481_, end.f_82481_)).m_82400_(1);
        return level.m_6443_(Entity.class, around, e -> {
            for (double t = 0; e != ignore && t <= 1; t += 0.05 / line.m_82553_())
                if (e.m_20191_().m_82390_(start.m_82549_(line.m_82490_(t))))
                    return true;
            return false;
        });
    }
}
