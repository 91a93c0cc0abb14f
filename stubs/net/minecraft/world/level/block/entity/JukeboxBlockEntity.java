// Stand-in for Minecraft's JukeboxBlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;

public class JukeboxBlockEntity extends BlockEntity {
    public boolean playing;
    public JukeboxBlockEntity(BlockPos pos) { super(pos); }
    public boolean m_272025_() { return playing; }
}
