// Stand-in for Minecraft's BucketItem overload.
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.BlockHitResult;

public class BucketItem extends Item {
    public BucketItem(Supplier<? extends Fluid> fluid, Properties properties) { super(properties); }

    public static ItemStack m_40699_(ItemStack stack, Player player) {
        return player.m_150110_().f_35937_ ? stack : new ItemStack(Items.f_42446_);
    }

    /**
     * This stub always reports failure and places nothing, whereas Minecraft's bucket pours its
     * fluid into the world.
     */
    public boolean emptyContents(Player player, Level level, BlockPos pos, BlockHitResult hit, ItemStack stack) { return false; }
    public void m_142131_(Player player, Level level, ItemStack stack, BlockPos pos) {}
    protected void m_7718_(Player player, Level level, BlockPos pos) {}
}
