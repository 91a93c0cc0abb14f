// Stand-in for Forge's ItemExpireEvent.
package net.minecraftforge.event.entity.item;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraftforge.eventbus.api.Event;

/**
 * Lacks Forge's extra-life value and cancellation.
 */
public class ItemExpireEvent extends Event {
    private final ItemEntity entity;
    public ItemExpireEvent(ItemEntity entity) { this.entity = entity; }
    public ItemEntity getEntity() { return entity; }
}
