// Stand-in for Minecraft's DamageType, the type argument of damage tags.
package net.minecraft.world.damagesource;

public class DamageType {}
