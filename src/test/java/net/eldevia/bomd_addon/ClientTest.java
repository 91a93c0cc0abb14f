/*
 * Checks the gauntlet's client side: how the renderer poses the model, which texture it picks, the
 * laser beam, the fade on death, and the sparkles while the laser charges. Each check drives the
 * server level through Host. The frame method then copies server state into the client level,
 * picks out the copy of the server gauntlet, ticks it and optionally renders it. The asserts
 * therefore read the renderer's fields and the client copy, never the server entity. attackUntil
 * gives the gauntlet a wither as its target and ticks until a condition holds.
 */
package net.eldevia.bomd_addon;

import static org.junit.jupiter.api.Assertions.*;

import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.Test;

import com.cerbon.bosses_of_mass_destruction.particle.BMDParticles;
import com.cerbon.bosses_of_mass_destruction.util.VanillaCopies;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.eldevia.bomd_addon.client.render.entity.MiniGauntletRenderer;
import net.eldevia.bomd_addon.entity.ModEntities;
import net.eldevia.bomd_addon.entity.pet.MiniGauntletEntity;

class ClientTest {
    private final Host host = new Host();
    /**
     * The fields are built per test instance, so each test starts with a new host, a tamed
     * gauntlet at (0, 2, 0) and a wither at (0, 1, 8).
     */
    private final MiniGauntletEntity gauntlet = host.tamed(0, 2, 0);
    private final PathfinderMob wither = host.mob(EntityType.WITHER, 0, 1, 8);
    private final MultiBufferSource buffer = new MultiBufferSource();
    private MiniGauntletEntity copy;

    /** The host's frame: sync the client copy from the server, tick the client level, then draw. */
    private void frame(MiniGauntletRenderer<MiniGauntletEntity> renderer) {
        // The sync comes before the client tick so that the copy animates from the server's latest
        // state; the copy is fetched again every frame rather than kept.
        host.mc.level.syncFrom(host.level);
        copy = (MiniGauntletEntity) host.mc.level.m_8791_(gauntlet.m_20148_());
        host.mc.level.tick();
        if (renderer != null)
            renderer.m_7392_(copy, 0, 0.5F, new PoseStack(), buffer, 0xF000F0);
    }

    private void attackUntil(BooleanSupplier done) {
        gauntlet.m_6710_(wither);
        // Health is reset to 300 before every tick so the wither outlasts the attacks; the
        // 4000-tick cap ends the loop even if the condition never holds, and the asserts that
        // follow then fail.
        for (int i = 0; i < 4000 && !done.getAsBoolean(); i++) {
            wither.setHealth(300);
            host.tick(1);
        }
    }

    @SuppressWarnings("unchecked")
    @Test
    void rendererPosesTheModelPicksTheTextureDrawsTheBeamAndFadesOnDeath() {
        var provider = (EntityRendererProvider<MiniGauntletEntity>) host.mc.rendererProviders.get(ModEntities.MINI_GAUNTLET.get());
        var renderer = (MiniGauntletRenderer<MiniGauntletEntity>) provider.create(new EntityRendererProvider.Context(host.mc.layerDefinitions));
        gauntlet.setActive(false);
        frame(renderer);
        // While inactive, both eyelid parts report the flag true, the plain texture is chosen and
        // flipDegrees stays 0.
        assertTrue(renderer.getModel().getPart("eyelid").f_104207_ && renderer.getModel().getPart("eyelid2").f_104207_);
        assertEquals(MiniGauntletRenderer.TEXTURE, renderer.texture);
        assertEquals(0, renderer.flipDegrees);

        gauntlet.setActive(true);
        // This custom name is what leads to TEXTURE_ALT being asserted after the punch frames.
        gauntlet.m_6593_(Component.literal("Maelstrom Gauntlet"));
        attackUntil(() -> gauntlet.getAnimation() == 0);
        // Five frames give the punch animation time to move the finger field past 0.1.
        for (int i = 0; i < 5; i++)
            frame(renderer);
        assertFalse(renderer.getModel().getPart("eyelid2").f_104207_);
        assertTrue(renderer.getModel().getPart("fingers").f_104203_ > 0.1F);
        assertEquals(MiniGauntletRenderer.TEXTURE_ALT, renderer.texture);

        attackUntil(gauntlet::isLaser);
        frame(renderer);
        var beam = (VanillaCopies.Beam) buffer.submitted.stream().filter(s -> s instanceof VanillaCopies.Beam).findFirst().orElseThrow();
        assertEquals(0, beam.from().distanceTo(copy.m_146892_()), 1e-6);
        // The beam must end halfway between prevLaserPos and currentLaserPos, matching the 0.5
        // partial tick that frame passes to the renderer.
        assertEquals(0, beam.to().distanceTo(copy.prevLaserPos.m_82549_(copy.currentLaserPos.m_82546_(copy.prevLaserPos).m_82490_(0.5))), 1e-6);
        for (int i = 0; i < 10; i++)
            frame(renderer);
        assertTrue(renderer.getModel().getPart("fingers").f_104203_ < -0.1F);
        assertFalse(renderer.getModel().getPart("eyelid").f_104207_);

        // After a lethal hit, one eyelid flag is set and the other is not, and whiteOverlay must
        // grow by more than 0.5 over the next 40 frames.
        gauntlet.m_6469_(new DamageSources().fellOutOfWorld(), 1000);
        frame(renderer);
        assertTrue(renderer.getModel().getPart("eyelid").f_104207_ && !renderer.getModel().getPart("eyelid2").f_104207_);
        float overlay = renderer.whiteOverlay;
        for (int i = 0; i < 40; i++)
            frame(renderer);
        assertTrue(overlay > 0 && renderer.whiteOverlay > overlay + 0.5F);
    }

    @Test
    void laserChargeSparksTwiceEachClientTick() {
        // Animation 3 is the one CombatTest waits for before the laser fires; one more server tick
        // and one frame must add exactly two sparkles on the client and none on the server.
        attackUntil(() -> gauntlet.getAnimation() == 3);
        host.tick(1);
        frame(null);
        assertEquals(2, host.mc.level.particles.stream().filter(p -> p.type() == BMDParticles.SPARKLES.get()).count());
        assertTrue(host.level.particles.isEmpty());
        // Once the animation reaches -1, the cleared client list stays empty after a frame.
        attackUntil(() -> gauntlet.getAnimation() == -1);
        host.mc.level.particles.clear();
        frame(null);
        assertTrue(host.mc.level.particles.isEmpty());
    }
}
