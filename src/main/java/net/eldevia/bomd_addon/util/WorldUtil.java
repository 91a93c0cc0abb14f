package net.eldevia.bomd_addon.util;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;

public class WorldUtil
{
    /**
     * True only if pos and the count - 1 positions below all pass; count of 1 or less checks pos
     * alone.
     */
    public static boolean isBelowEmpty(LevelReader level, BlockPos pos, int count)
    {
        // Checks the count - 1 blocks below the position first, then the position itself.
        for (int i = 1; i < count; i++)
        {
            if (!level.m_46859_(pos.m_6625_(i)))
            {
                return false;
            }
        }
        return level.m_46859_(pos);
    }
}
