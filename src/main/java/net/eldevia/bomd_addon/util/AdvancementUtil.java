/*
 * Gives a server player a whole advancement by id, completing every criterion the player still
 * lacks, and holds three advancement ids for callers to pass in.
 */
package net.eldevia.bomd_addon.util;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public class AdvancementUtil
{
    /**
     * The one-argument form uses the minecraft namespace, so this names the vanilla taming
     * advancement.
     */
    public static final ResourceLocation ADVANCEMENT_TAME             = new ResourceLocation("husbandry/tame_an_animal");
    public static final ResourceLocation ADVANCEMENT_TAME_MINI_GAUNTLET = new ResourceLocation("bomd_addon", "nether/tame_mini_gauntlet");
    public static final ResourceLocation ADVANCEMENT_MINI_GAUNTLET_KILL_BOSS = new ResourceLocation("bomd_addon", "nether/mini_gauntlet_kill_boss");

    public static void grantAdvancement(ServerPlayer player, ResourceLocation id)
    {
        Advancement advancement = player.f_8924_.m_129889_().m_136041_(id);
        // An id with no loaded advancement is ignored rather than failing.
        if (advancement != null)
        {
            AdvancementProgress progress = player.m_8960_().m_135996_(advancement);
            if (!progress.m_8193_())
            {
                // Grant any criteria that are not yet completed.
                for (String criterion : progress.m_8219_())
                {
                    player.m_8960_().m_135988_(advancement, criterion);
                }
            }
        }
    }
}
