/*
 * Forge handlers that run on both sides. A nested mod-bus class registers the mini gauntlet's
 * attributes. On the game bus, one handler removes the gauntlet's allies from its explosions and
 * another keeps dropped mini gauntlet items from expiring.
 */
package net.eldevia.bomd_addon.event;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.item.ItemExpireEvent;
import net.minecraftforge.event.level.ExplosionEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.eldevia.bomd_addon.entity.ModEntities;
import net.eldevia.bomd_addon.entity.pet.MiniGauntletEntity;
import net.eldevia.bomd_addon.item.ModItems;

@Mod.EventBusSubscriber(modid = "bomd_addon")
public class CommonEvents {

    @Mod.EventBusSubscriber(modid = "bomd_addon", bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class CommonModEvents {

        @SubscribeEvent
        public static void createAttributes(EntityAttributeCreationEvent event) {
            // Pairs the entity type with the attribute set built by createAttributes.
            event.put(ModEntities.MINI_GAUNTLET.get(), MiniGauntletEntity.createAttributes());
        }
    }

    @SubscribeEvent
    public static void onExplode(ExplosionEvent.Detonate event) {
        // Entities allied with the exploding gauntlet are not affected by its explosion.

        if (event.getExplosion().getExploder() instanceof MiniGauntletEntity gauntlet) {
            event.getAffectedEntities().removeIf(gauntlet::m_7307_);
        }
    }
    
    @SubscribeEvent
    public static void onItemExpire(ItemExpireEvent event) {
        // Cancelling the event keeps a dropped stack of the mini gauntlet item from despawning;
        // any other item expires as usual.
        if (event.getEntity().m_32055_().m_150930_(ModItems.MINI_GAUNTLET.get())) {
            event.setCanceled(true);
        }
    }
}
