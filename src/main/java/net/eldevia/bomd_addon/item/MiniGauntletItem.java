/*
 * A placeable mini gauntlet item that carries a mini gauntlet entity's owner and custom name and
 * spawns an inactive copy of that entity when used on a block. addItemData writes the owner UUID
 * into a GauntletData compound and copies the entity's name onto the stack. readItemData, run from
 * the spawn callback in useOn, reverses this. Placement only works while the stack is undamaged,
 * and the inventory tick removes one point of damage per call, so a damaged stack becomes usable
 * again after sitting in an inventory. The NETHER rarity defined here is shared with the bucket
 * item.
 */
package net.eldevia.bomd_addon.item;

import java.util.List;
import java.util.Objects;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.eldevia.bomd_addon.entity.ModEntities;
import net.eldevia.bomd_addon.entity.pet.MiniGauntletEntity;

import org.jetbrains.annotations.Nullable;

public class MiniGauntletItem extends Item {
    /**
     * A custom rarity that shows the name in red; it is created once when the class loads and is
     * used by both gauntlet items.
     */
    public static final Rarity NETHER = Rarity.create("BOMD_ADDON_NETHER", ChatFormatting.RED);
    
    public MiniGauntletItem() {
        // The item has 1200 durability and normal repair is turned off, so the inventory tick
        // below is what restores it; at the standard 20 ticks per second, full damage heals in 60
        // seconds.
        super(new Properties().m_41503_(1200).m_41486_().setNoRepair().m_41497_(NETHER));
    }
    
    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        // Slowly repairs itself while in an inventory
        if (stack.m_41768_()) {
            // Lowers damage by one per call, for example from 1200 to 1199, and stops once the
            // value reaches zero and the stack no longer counts as damaged.
            stack.m_41721_(stack.m_41773_() - 1);
        }
    }
    
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        ItemStack stack = context.m_43722_();
        
        // A damaged stack refuses placement, so the gauntlet has to finish healing first.
        if (stack.m_41768_())
            return InteractionResult.FAIL;
        else if (!(level instanceof ServerLevel))
            return InteractionResult.SUCCESS;
        
        BlockPos pos = context.m_8083_();
        Direction direction = context.m_43719_();
        BlockState blockstate = level.m_8055_(pos);
        
        BlockPos newPos;
        // If the clicked block has no collision shape, such as grass, the entity spawns inside it;
        // otherwise it spawns against the clicked face.
        if (blockstate.m_60812_(level, pos).m_83281_()) {
            newPos = pos;
        } else {
            newPos = pos.m_121945_(direction);
        }
        
        EntityType<MiniGauntletEntity> gauntlet = ModEntities.MINI_GAUNTLET.get();
        // The callback runs before the entity joins the level, so the owner and name from the
        // stack are applied and the entity starts out inactive.
        MiniGauntletEntity entity = gauntlet.m_262455_((ServerLevel)level, new CompoundTag(), (entityGauntlet) -> {
            readItemData(stack, entityGauntlet);
            entityGauntlet.setActive(false);
        }, newPos, MobSpawnType.MOB_SUMMONED, true, !Objects.equals(pos, newPos) && direction == Direction.UP);
        
        // The item, sound and game event are used up only when spawning returned an entity;
        // CONSUME is returned in both cases.
        if (entity != null) {
            stack.m_41774_(1);
            level.m_247517_(null, pos, SoundEvents.f_12200_, SoundSource.BLOCKS);
            level.m_142346_(context.m_43723_(), GameEvent.f_157810_, pos);
        }
        
        return InteractionResult.CONSUME;
    }
    
    @Override
    public boolean m_41386_(DamageSource damageSource) {
        return false;
    }
    
    @Override
    public boolean m_8120_(ItemStack stack) {
        return false;
    }
    
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> components, TooltipFlag flag) {
        // Adds a blank line and then the gold, translated info line, ahead of whatever the
        // superclass appends.
        components.add(CommonComponents.f_237098_);
        components.add(Component.m_237115_("item.bomd_addon.mini_gauntlet.info").m_130940_(ChatFormatting.GOLD));
        
        super.m_7373_(stack, level, components, flag);
    }
    @Override
    public boolean onEntityItemUpdate(ItemStack stack, ItemEntity entity) {
        // Keep the dropped item from falling out of the world
        double minY = entity.m_9236_().m_141937_() - 16;
        if (entity.m_20186_() < minY)
            entity.m_6034_(entity.m_20185_(), minY, entity.m_20189_());
        
        return super.onEntityItemUpdate(stack, entity);
    }

    /**
     * Writes the owner into a fresh GauntletData compound that replaces any earlier one; an entity
     * without an owner leaves the compound empty. An entity's custom name, if it has one, becomes
     * the stack's display name.
     */
    public static void addItemData(ItemStack stack, MiniGauntletEntity gauntlet) {
        CompoundTag tag = stack.m_41784_();
        CompoundTag data = new CompoundTag();
        
        if (gauntlet.m_21805_() != null)
            data.m_128362_("Owner", gauntlet.m_21805_());
        
        tag.m_128365_("GauntletData", data);
        if (gauntlet.m_8077_())
            stack.m_41714_(gauntlet.m_7770_());
    }
    
    public static void readItemData(ItemStack stack, MiniGauntletEntity gauntlet) {
        // This adds an empty tag to a stack that has none, even though the method only reads.
        CompoundTag tag = stack.m_41784_();
        
        // Type 10 is the NBT compound id, so a GauntletData entry of any other type is ignored.
        if (tag.m_128425_("GauntletData", 10)) {
            CompoundTag data = tag.m_128469_("GauntletData");
            if (data.m_128403_("Owner"))
                gauntlet.setOwnerUUID(data.m_128342_("Owner"));
        }

        // A renamed stack passes its display name to the spawned entity.
        if (stack.m_41788_())
            gauntlet.m_6593_(stack.m_41786_());
    }
}
