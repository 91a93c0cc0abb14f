package net.eldevia.bomd_addon;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * The common config, read from config/bomd_addon-common.toml.
 */
public class Config {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final Common COMMON = new Common(BUILDER);
    public static final ForgeConfigSpec COMMON_SPEC = BUILDER.build();

    public static class Common {
        /** Whether the gauntlet's punch impacts and death explosion break blocks. */
        public final ForgeConfigSpec.BooleanValue MINI_GAUNTLET_EXPLODE_BLOCKS;
        /** Whether the item dropped when a gauntlet dies glows. */
        public final ForgeConfigSpec.BooleanValue GLOWING_GAUNTLET_ITEM;

        Common(ForgeConfigSpec.Builder builder) {
            MINI_GAUNTLET_EXPLODE_BLOCKS = builder.define("miniGauntletExplodeBlocks", false);
            GLOWING_GAUNTLET_ITEM = builder.define("glowingGauntletItem", true);
        }
    }
}
