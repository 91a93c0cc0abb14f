// Stand-in for Minecraft's PathfinderMob, also the plain vanilla mob.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.*;

public class PathfinderMob extends Mob {
    public PathfinderMob(EntityType<? extends PathfinderMob> type, Level level) { super(type, level); }
    public float m_5610_(BlockPos pos, LevelReader level) { return 0.0F; }
}
