// Stand-in for Cerbon's ClientParticleBuilder; looks are not drawn here.
package com.cerbon.cerbons_api.api.general.particle;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.phys.Vec3;

public class ClientParticleBuilder {
    private final ParticleOptions particle;
    public ClientParticleBuilder(ParticleOptions particle) { this.particle = particle; }
    public ClientParticleBuilder brightness(int brightness) { return this; }
    public ClientParticleBuilder color(Vec3 color) { return this; }
    public ClientParticleBuilder colorVariation(double variation) { return this; }
    public ClientParticleBuilder scale(float scale) { return this; }

    public void build(Vec3 pos, Vec3 velocity) {
        Minecraft.m_91087_().level.m_7106_(particle, pos.f_82479_, pos.f_82480_, pos.f_82481_, velocity.f_82479_, velocity.f_82480_, velocity.f_82481_);
    }
}
