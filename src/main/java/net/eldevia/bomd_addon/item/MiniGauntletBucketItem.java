/*
 * Carries a mini gauntlet inside a bucket item: using it on a block releases the stored entity
 * next to the clicked face, and the stack becomes the empty result the bucket base class gives.
 * The use handler ray-traces while ignoring fluids. It then checks the player's permission on the
 * clicked block and checks that the release space is air or replaceable. After that it lets the
 * base class spawn the entity, fires the placed-block trigger and records the item-used stat. Like
 * the plain gauntlet item, it cannot be hurt by any damage source, cannot be enchanted and is held
 * above the world floor when dropped.
 */
package net.eldevia.bomd_addon.item;

import com.cerbon.bosses_of_mass_destruction.sound.BMDSounds;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.MobBucketItem;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.eldevia.bomd_addon.entity.ModEntities;

import org.jetbrains.annotations.Nullable;

public class MiniGauntletBucketItem extends MobBucketItem {
    public MiniGauntletBucketItem() {
        // Stacks to one, is fire resistant and uses the red NETHER rarity; the fluid supplier
        // gives the empty fluid, so releasing pours nothing.
        super(ModEntities.MINI_GAUNTLET, () -> Fluids.f_76191_, BMDSounds.GAUNTLET_CLINK, new Properties().m_41487_(1).m_41486_().m_41497_(MiniGauntletItem.NETHER));
    }
    
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack item = player.m_21120_(hand);
        // Fluids are ignored in the ray-trace, so aiming through water targets the block behind
        // it.
        BlockHitResult blockhitresult = m_41435_(level, player, ClipContext.Fluid.NONE);
        
        if (blockhitresult.m_6662_() == HitResult.Type.MISS) {
            return InteractionResultHolder.m_19098_(item);
        } else if (blockhitresult.m_6662_() != HitResult.Type.BLOCK) {
            return InteractionResultHolder.m_19098_(item);
        } else {
            BlockPos blockpos = blockhitresult.m_82425_();
            // The release spot is one block out from the clicked face: clicking the top of the
            // block at (0, 64, 0) releases at (0, 65, 0).
            BlockPos releasePos = blockpos.m_121945_(new UseOnContext(player, hand, blockhitresult).m_43719_());
            // Permission is tested on the clicked block, but emptyContents tests the release spot;
            // if either fails, the result is fail and the stack is unchanged.
            if (!level.m_7966_(player, blockpos) || !emptyContents(player, level, releasePos, blockhitresult, item)) {
                return InteractionResultHolder.m_19100_(item);
            } else {
                // The base class does the actual spawning of the stored entity here.
                m_142131_(player, level, item, releasePos);
                if (player instanceof ServerPlayer) {
                    CriteriaTriggers.f_10591_.m_285767_((ServerPlayer)player, releasePos, item);
                }
                
                player.m_36246_(Stats.f_12982_.m_12902_(this));
                // The success result takes the client flag so each side reports correctly, and the
                // returned stack is the base class's empty result.
                return InteractionResultHolder.m_19092_(m_40699_(item, player), level.f_46443_);
            }
        }
    }

    @Override
    public boolean emptyContents(@Nullable Player player , Level level, BlockPos pos, @Nullable BlockHitResult result, @Nullable ItemStack stack) {
        BlockState blockstate = level.m_8055_(pos);
        boolean replaceable = blockstate.m_60722_(Fluids.f_76191_);
        if (!blockstate.m_60795_() && !replaceable) {
            return false;
        } else {
            m_7718_(player, level, pos);
            return true;
        }
    }
    
    @Override
    public boolean m_41386_(DamageSource damageSource) {
        // No damage source can destroy the item, whether it lies on the ground or is held.
        return false;
    }

    @Override
    public boolean m_8120_(ItemStack stack) {
        return false;
    }
    
    @Override
    public boolean onEntityItemUpdate(ItemStack stack, ItemEntity entity) {
        // Keep the dropped item from falling out of the world
        double minY = entity.m_9236_().m_141937_() - 16;
        if (entity.m_20186_() < minY)
            entity.m_6034_(entity.m_20185_(), minY, entity.m_20189_());
        
        return super.onEntityItemUpdate(stack, entity);
    }
}
