// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

import net.minecraft.world.phys.Vec3;

public class BlockPos {
    private final int x, y, z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static BlockPos containing(double x, double y, double z) {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public int getX() { return x; }
    public int getY() { return y; }
    public int getZ() { return z; }
    public BlockPos m_7918_(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
    public BlockPos m_6625_(int n) { return m_7918_(0, -n, 0); }
    public BlockPos m_7495_() { return m_6625_(1); }
    public BlockPos m_121945_(Direction d) { return m_7918_(d.x, d.y, d.z); }
    public MutableBlockPos m_122032_() { return new MutableBlockPos(x, y, z); }
    public boolean m_203195_(Vec3 pos, double distance) { return new Vec3(x + 0.5, y + 0.5, z + 0.5).distanceTo(pos) < distance; }

    @Override
    public boolean equals(Object o) { return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z; }

    /**
     * Mixes the coordinates in another order than Minecraft's hash.
     */
    @Override
    public int hashCode() { return (x * 31 + y) * 31 + z; }

    /**
     * Prints [x, y, z]; Minecraft's prints named fields.
     */
    @Override
    public String toString() { return "[" + x + ", " + y + ", " + z + "]"; }

    /**
     * No setters here, unlike Minecraft's mutable position.
     */
    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos(int x, int y, int z) { super(x, y, z); }
    }
}
