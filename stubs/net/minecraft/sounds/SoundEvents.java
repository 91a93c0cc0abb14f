// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_12200_ = new SoundEvent(new ResourceLocation("block.netherite_block.place"));
}
