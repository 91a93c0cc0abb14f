// Stand-in for Minecraft's ServerLevelAccessor, named in finalizeSpawn.
package net.minecraft.world.level;

public interface ServerLevelAccessor {}
