// Stand-in for Minecraft's ItemEntity.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.item.ItemExpireEvent;

public class ItemEntity extends Entity {
    private final ItemStack item;
    private int age, lifespan = 6000;
    private float health = 5;

    public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
        super(EntityType.ITEM, level);
        m_6034_(x, y, z);
        this.item = item;
    }

    public ItemStack m_32055_() { return item; }
    public void m_149678_() { age = Short.MIN_VALUE; }

    /**
     * This stub applies no gravity, friction, pickup delay or merging, unlike Minecraft; the
     * entity moves only by its current velocity.
     */
    @Override
    public void m_8119_() {
        if (item.m_41720_().onEntityItemUpdate(item, this))
            return;
        super.m_8119_();
        move(m_20184_());
        if (age != Short.MIN_VALUE && ++age >= lifespan && !m_9236_().f_46443_) {
            if (MinecraftForge.EVENT_BUS.post(new ItemExpireEvent(this)))
                lifespan += 6000;
            else
                m_146870_();
        }
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (!item.m_41720_().m_41386_(source))
            return false;
        health -= amount;
        if (health <= 0)
            m_146870_();
        return true;
    }

    @Override
    protected void m_8097_() {}

    /**
     * Nothing is saved or loaded here, while Minecraft stores the stack, age and health.
     */
    @Override
    protected void m_7380_(CompoundTag tag) {}

    @Override
    protected void m_7378_(CompoundTag tag) {}
}
