// Stand-in for Minecraft's ItemUtils.
package net.minecraft.world.item;

import net.minecraft.world.entity.player.Player;

public class ItemUtils {
    /**
     * The last argument is ignored here, unlike in Minecraft.
     */
    public static ItemStack m_41817_(ItemStack held, Player player, ItemStack filled, boolean limitCreative) {
        if (!player.m_150110_().f_35937_)
            held.m_41774_(1);
        if (held.isEmpty())
            return filled;
        player.inventory.add(filled);
        return held;
    }
}
