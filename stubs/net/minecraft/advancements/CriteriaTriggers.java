// Stand-in for Minecraft's CriteriaTriggers; no advancement here listens to them.
package net.minecraft.advancements;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class CriteriaTriggers {
    public static final Trigger f_10576_ = new Trigger(), f_10591_ = new Trigger();

    public static class Trigger {
        /**
         * Both methods do nothing here; Minecraft's triggers can grant the player's matching
         * criteria.
         */
        public void m_38772_(ServerPlayer player, ItemStack stack) {}
        public void m_285767_(ServerPlayer player, BlockPos pos, ItemStack stack) {}
    }
}
