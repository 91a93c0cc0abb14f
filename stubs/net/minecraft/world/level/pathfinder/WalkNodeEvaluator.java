// Stand-in for Minecraft's WalkNodeEvaluator.
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class WalkNodeEvaluator {
    /**
     * Only BLOCKED, OPEN or WALKABLE come back here, unlike Minecraft.
     */
    public static BlockPathTypes m_77604_(Level level, BlockPos.MutableBlockPos pos) {
        return !level.m_46859_(pos) ? BlockPathTypes.BLOCKED : level.m_46859_(pos.m_7495_()) ? BlockPathTypes.OPEN : BlockPathTypes.WALKABLE;
    }
}
