// Stand-in for Minecraft's DifficultyInstance, named in finalizeSpawn.
package net.minecraft.world;

public class DifficultyInstance {}
