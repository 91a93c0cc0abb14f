// Stand-in for BOMD's sounds, registered by the host.
package com.cerbon.bosses_of_mass_destruction.sound;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.RegistryObject;

public class BMDSounds {
    public static final RegistryObject<SoundEvent> GAUNTLET_CLINK = sound("gauntlet_clink");
    public static final RegistryObject<SoundEvent> GAUNTLET_LASER_CHARGE = sound("gauntlet_laser_charge");
    public static final RegistryObject<SoundEvent> GAUNTLET_IDLE = sound("gauntlet_idle");
    public static final RegistryObject<SoundEvent> GAUNTLET_HURT = sound("gauntlet_hurt");
    public static final RegistryObject<SoundEvent> GAUNTLET_DEATH = sound("gauntlet_death");

    private static RegistryObject<SoundEvent> sound(String name) {
        ResourceLocation id = new ResourceLocation("bosses_of_mass_destruction", name);
        return new RegistryObject<>(id, new SoundEvent(id));
    }
}
