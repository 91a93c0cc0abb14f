/*
 * Client-only Forge handlers for the mini gauntlet. A nested mod-bus class registers its model
 * layer and renderer. A game-bus living tick handler sprays red sparkles around the gauntlet's
 * eyes during animations 3 and 4. The particle builder is created on first use and shared by every
 * later call.
 */
package net.eldevia.bomd_addon.event;

import com.cerbon.bosses_of_mass_destruction.particle.BMDParticles;
import com.cerbon.cerbons_api.api.general.particle.ClientParticleBuilder;
import com.cerbon.cerbons_api.api.static_utilities.MobUtils;
import com.cerbon.cerbons_api.api.static_utilities.RandomUtils;
import com.cerbon.cerbons_api.api.static_utilities.Vec3Colors;
import com.cerbon.cerbons_api.api.static_utilities.VecUtils;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.eldevia.bomd_addon.client.model.ModModelLayers;
import net.eldevia.bomd_addon.client.model.entity.MiniGauntletModel;
import net.eldevia.bomd_addon.client.render.entity.MiniGauntletRenderer;
import net.eldevia.bomd_addon.entity.ModEntities;
import net.eldevia.bomd_addon.entity.pet.MiniGauntletEntity;

import org.jetbrains.annotations.Nullable;

@OnlyIn(Dist.CLIENT)
@Mod.EventBusSubscriber(modid = "bomd_addon", value = Dist.CLIENT)
public class ClientEvents {

    /**
     * Stays null until getMiniLaserParticles first runs, then holds the one builder that every
     * tick reuses.
     */
    @Nullable private static ClientParticleBuilder miniLaserParticles;
    
    @OnlyIn(Dist.CLIENT)
    @Mod.EventBusSubscriber(modid = "bomd_addon", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {

        @SubscribeEvent
        public static void registerModels(EntityRenderersEvent.RegisterLayerDefinitions event) {
            event.registerLayerDefinition(MiniGauntletModel.MODEL, ModModelLayers::createMiniGauntletModel);
        }

        @SubscribeEvent
        public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
            event.registerEntityRenderer(ModEntities.MINI_GAUNTLET.get(), MiniGauntletRenderer::new);
        }
    }

    @SubscribeEvent
    public static void onLivingTick(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();
        
        // On the client side, while the animation is 3 or 4, the gauntlet emits two sparks per tick.
        if (entity instanceof MiniGauntletEntity gauntlet && gauntlet.m_9236_().f_46443_ && (gauntlet.getAnimation() == 3 || gauntlet.getAnimation() == 4)) {
            Vec3 viewVector = gauntlet.m_20154_();

            for (int i = 0; i < 2; i++) {
                // The offset is built from the view vector and the y axis, turned about the view
                // vector by a random angle from 0 to 359, and scaled to 0.25, which places each
                // spark on a small ring around the view axis.
                Vec3 particleOffset = VecUtils.rotateVector(viewVector.m_82537_(VecUtils.yAxis), viewVector, RandomUtils.range(0, 359)).m_82490_(0.25);
                // Each spark gets a 0.03 push based on the offset's direction, plus 1.2 times the
                // gauntlet's current motion.
                Vec3 particleVelocity = particleOffset.m_82541_().m_82548_().m_82490_(0.03).m_82549_(gauntlet.m_20184_().m_82490_(1.2));
                // Sparks start at the eye position plus the ring offset, moved 0.175 forward along
                // the view vector.
                Vec3 particlePos = MobUtils.eyePos(gauntlet).m_82549_(particleOffset).m_82549_(viewVector.m_82490_(0.175));

                ClientEvents.getMiniLaserParticles().build(particlePos, particleVelocity);
            }
        }
    }
    
    /**
     * The builder is created lazily, so the particle type is only looked up on the first call.
     */
    public static ClientParticleBuilder getMiniLaserParticles() {
        if (ClientEvents.miniLaserParticles == null) {
            ClientEvents.miniLaserParticles = new ClientParticleBuilder((ParticleOptions) BMDParticles.SPARKLES.get())
                    .brightness(15728880)
                    .color(Vec3Colors.LASER_RED)
                    .colorVariation(0.2)
                    .scale(0.1f);
        }
        
        return ClientEvents.miniLaserParticles;
    }
}
