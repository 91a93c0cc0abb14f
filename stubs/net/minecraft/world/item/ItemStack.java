// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
    private final Item item;
    private int count, damage;
    private CompoundTag tag;
    private Component hoverName;
    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean isEmpty() { return item == Items.AIR || count <= 0; }
    public int getCount() { return count; }
    public void m_41774_(int amount) { count -= amount; }
    public Item m_41720_() { return isEmpty() ? Items.AIR : item; }
    public boolean m_150930_(Item item) { return m_41720_() == item; }
    public int m_41773_() { return damage; }
    public void m_41721_(int damage) { this.damage = Math.max(0, damage); }
    public boolean m_41768_() { return damage > 0; }

    public CompoundTag m_41784_() {
        if (tag == null)
            tag = new CompoundTag();
        return tag;
    }

    public boolean m_41788_() { return hoverName != null; }

    public Component m_41786_() {
        return hoverName != null ? hoverName : Component.m_237115_("item." + String.valueOf(ForgeRegistries.ITEMS.getKey(item)).replace(':', '.'));
    }

    /**
     * The name is held in its own field, not written into the stack's tag as Minecraft does.
     */
    public ItemStack m_41714_(Component name) {
        hoverName = name;
        return this;
    }
}
