/*
 * Holds a tag key for the forge:bosses entity type tag, letting code test whether an entity type
 * counts as a boss.
 */
package net.eldevia.bomd_addon.util;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;

public class EntityUtil
{
    public static final TagKey<EntityType<?>> TAG_BOSSES = TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge", "bosses"));
}
