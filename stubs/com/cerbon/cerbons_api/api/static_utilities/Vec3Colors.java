// Stand-in for Cerbon's Vec3Colors.
package com.cerbon.cerbons_api.api.static_utilities;

import net.minecraft.world.phys.Vec3;

public class Vec3Colors {
    public static final Vec3 LASER_RED = new Vec3(1.0, 0.2, 0.2);
}
