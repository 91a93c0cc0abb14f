// Stand-in for Minecraft's DamageTypeTags.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public class DamageTypeTags {
    /**
     * Registry is null here; Minecraft's keys name the damage-type registry.
     */
    public static final TagKey<DamageType> f_268738_ = new TagKey<>(null, new ResourceLocation("bypasses_invulnerability"));
    public static final TagKey<DamageType> f_268745_ = new TagKey<>(null, new ResourceLocation("is_fire"));
}
