// Stand-in for Minecraft's Item
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class Item {
    public final Properties properties;
    public Item(Properties properties) { this.properties = properties; }
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {}
    public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return InteractionResultHolder.m_19098_(player.m_21120_(hand));
    }

    public boolean m_41386_(DamageSource source) {
        return !properties.fireResistant || !source.m_269533_(DamageTypeTags.f_268745_);
    }

    public boolean m_8120_(ItemStack stack) { return properties.maxStackSize == 1 && properties.maxDamage > 0; }
    public void m_7373_(ItemStack stack, Level level, List<Component> lines, TooltipFlag flag) {}
    public boolean onEntityItemUpdate(ItemStack stack, ItemEntity entity) { return false; }

    protected static BlockHitResult m_41435_(Level level, Player player, ClipContext.Fluid fluid) {
        Vec3 eye = player.m_146892_();
        return level.m_45547_(new ClipContext(eye, eye.m_82549_(player.m_20252_(1).m_82490_(5)), ClipContext.Block.OUTLINE, fluid, player));
    }

    public static class Properties {
        public int maxDamage, maxStackSize = 64;
        public boolean fireResistant;

        public Properties m_41503_(int maxDamage) {
            this.maxDamage = maxDamage;
            maxStackSize = 1;
            return this;
        }

        public Properties m_41487_(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        public Properties m_41486_() {
            fireResistant = true;
            return this;
        }

        /**
         * The item stays repairable here; Forge's version marks it as not repairable.
         */
        public Properties setNoRepair() { return this; }

        /**
         * The rarity is dropped here, though Minecraft's properties keep it for the item.
         */
        public Properties m_41497_(Rarity rarity) { return this; }
    }
}
