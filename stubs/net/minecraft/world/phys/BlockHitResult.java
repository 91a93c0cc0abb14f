// Stand-in for Minecraft's BlockHitResult.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public class BlockHitResult extends HitResult {
    private final Direction direction;
    private final BlockPos pos;
    public BlockHitResult(Vec3 location, Direction direction, BlockPos pos) { this(location, direction, pos, Type.BLOCK); }

    private BlockHitResult(Vec3 location, Direction direction, BlockPos pos, Type type) {
        super(location, type);
        this.direction = direction;
        this.pos = pos;
    }

    public static BlockHitResult miss(Vec3 location, Direction direction, BlockPos pos) {
        return new BlockHitResult(location, direction, pos, Type.MISS);
    }

    public Direction getDirection() { return direction; }
    public BlockPos m_82425_() { return pos; }
}
