// Stand-in for Minecraft's Explosion
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public record Explosion(Entity getExploder, Vec3 center, float radius, Level.ExplosionInteraction interaction) {}
