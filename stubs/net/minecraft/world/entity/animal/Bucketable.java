// Stand-in for Minecraft's Bucketable.
package net.minecraft.world.entity.animal;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;

public interface Bucketable {
    boolean m_27487_();
    void m_27497_(boolean fromBucket);
    ItemStack m_28282_();
    void m_6872_(ItemStack stack);
    void m_142278_(CompoundTag tag);
    SoundEvent m_142623_();

    /**
     * Keeps name and health only; Minecraft also stores flags like NoAI.
     */
    static void m_148822_(Mob mob, ItemStack stack) {
        if (mob.m_8077_())
            stack.m_41714_(mob.m_7770_());
        stack.m_41784_().putFloat("Health", mob.m_21223_());
    }

    static void m_148825_(Mob mob, CompoundTag tag) {
        if (tag.m_128425_("Health", 99))
            mob.setHealth(tag.getFloat("Health"));
    }
}
