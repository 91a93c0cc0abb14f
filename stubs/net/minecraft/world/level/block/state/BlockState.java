// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockState {
    private final boolean solid;
    public BlockState(boolean solid) { this.solid = solid; }
    /**
     * Every non-solid state counts as air here, unlike Minecraft.
     */
    public boolean m_60795_() { return !solid; }
    public boolean m_60722_(Fluid fluid) { return !solid; }
    public VoxelShape m_60812_(Level level, BlockPos pos) { return solid ? VoxelShape.BLOCK : VoxelShape.EMPTY; }
}
