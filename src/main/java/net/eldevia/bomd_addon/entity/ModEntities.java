/*
 * Registers the mod's one entity type, mini_gauntlet, through a deferred register under the
 * bomd_addon namespace.
 */
package net.eldevia.bomd_addon.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.eldevia.bomd_addon.entity.pet.MiniGauntletEntity;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "bomd_addon");

    /**
     * The builder runs only when the register fires; it uses MiniGauntletEntity::new,
     * MobCategory.MISC and the id string bomd_addon:mini_gauntlet.
     */
    public static final RegistryObject<EntityType<MiniGauntletEntity>> MINI_GAUNTLET = ENTITY_TYPES.register("mini_gauntlet",
            () -> EntityType.Builder.m_20704_(MiniGauntletEntity::new, MobCategory.MISC)
                    .m_20699_(0.75F, 0.75F)
                    .m_20717_(1)
                    .m_20702_(64)
                    .m_20719_()
                    .m_20712_(new ResourceLocation("bomd_addon", "mini_gauntlet").toString()));
}
