// Stand-in for Cerbon's MobUtils.
package com.cerbon.cerbons_api.api.static_utilities;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class MobUtils {
    public static Vec3 eyePos(Entity entity) { return entity.m_146892_(); }
}
