// Stand-in for Minecraft's DefaultAttributes.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

import net.minecraft.world.entity.EntityType;

public class DefaultAttributes {
    /**
     * Only two types, and mutable, unlike Minecraft's map.
     */
    public static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>(Map.of(
            EntityType.WITHER, new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 300).m_22265_(),
            EntityType.ENDER_DRAGON, new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 200).m_22265_()));
}
