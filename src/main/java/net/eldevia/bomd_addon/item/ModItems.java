/*
 * Holds the deferred item register for the bomd_addon namespace and registers the two gauntlet
 * items in it; the register has to be attached to the mod event bus before these entries exist.
 */
package net.eldevia.bomd_addon.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "bomd_addon");
    
    public static final RegistryObject<MiniGauntletItem> MINI_GAUNTLET = ITEMS.register("mini_gauntlet", MiniGauntletItem::new);
    public static final RegistryObject<MiniGauntletBucketItem> MINI_GAUNTLET_BUCKET = ITEMS.register("mini_gauntlet_bucket", MiniGauntletBucketItem::new);
}
