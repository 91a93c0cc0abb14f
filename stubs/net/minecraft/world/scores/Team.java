// Stand-in for Minecraft's Team: members of one team are allies.
package net.minecraft.world.scores;

public class Team {}
