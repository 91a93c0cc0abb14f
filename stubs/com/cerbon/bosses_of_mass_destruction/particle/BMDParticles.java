// Stand-in for BOMD's particles, registered by the host.
package com.cerbon.bosses_of_mass_destruction.particle;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.RegistryObject;

public class BMDParticles {
    public static final RegistryObject<SimpleParticleType> SPARKLES = new RegistryObject<>(
            new ResourceLocation("bosses_of_mass_destruction", "sparkles"), new SimpleParticleType("bosses_of_mass_destruction:sparkles"));
}
