// Stand-in for Minecraft's SoundEvents: the vanilla sound the mod names.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_12200_ = new SoundEvent(new ResourceLocation("block.netherite_block.place"));
}
