/*
 * Drives a tamed gauntlet, placed by Host.tamed at (2, 1, 0), through its movement modes. It
 * covers following and teleporting to the owner, holding still, idle wandering, whether a travel
 * call moves it under each command, and dancing to a jukebox the client hears. The command helper
 * clicks with an empty hand until the wanted command shows; the tests pair 1 with following, 2
 * with staying put and 0 with free travel. The dance test runs the client level beside the server
 * one. It syncs the client level and sets a connection before the client copy's event reaches the
 * server gauntlet.
 */
package net.eldevia.bomd_addon;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.JukeboxBlockEntity;
import net.minecraft.world.phys.Vec3;
import net.eldevia.bomd_addon.entity.pet.MiniGauntletEntity;

class MovementTest {
    private final Host host = new Host();
    private final MiniGauntletEntity gauntlet = host.tamed(2, 1, 0);

    /**
     * Repeats empty-hand clicks by the owner until getCommand returns the wanted value; the value
     * must be one those clicks reach, or the loop never ends.
     */
    private void command(int command) {
        while (gauntlet.getCommand() != command)
            host.click(host.owner, gauntlet, ItemStack.EMPTY);
    }

    @Test
    void followsTheOwnerAndTeleportsWhenFarBehind() {
        command(1);
        // The owner moves to (10, 1, 0), 8 blocks away on x, and 80 ticks must bring the gauntlet
        // within 5.
        host.owner.m_6034_(10, 1, 0);
        host.tick(80);
        assertTrue(gauntlet.m_20270_(host.owner) < 5);
        // Moving the owner 20 on z leaves the gauntlet 15 or more blocks behind, yet after only 6
        // ticks it must be within 4.1. That bound covers the offsets noted below, since √(2.5² +
        // 2² + 2.5²) = √16.5 ≈ 4.06.
        host.owner.m_6034_(10, 1, 20);
        host.tick(6);
        assertTrue(gauntlet.m_20270_(host.owner) < 4.1); // a teleport lands at most 2.5, 2 and 2.5 blocks off
    }

    @Test
    void staysWhenSitting() {
        command(2);
        host.owner.m_6034_(10, 1, 0);
        host.tick(80);
        // With the owner 8 blocks off, 80 ticks must leave the gauntlet within 0.01 of its start
        // at (2, 1, 0).
        assertTrue(gauntlet.m_20182_().distanceTo(new Vec3(2, 1, 0)) < 0.01);
    }

    @Test
    void wandersWhenIdleAndSittingZeroesItsTravel() {
        // No command is set first, and 600 ticks must carry the gauntlet more than one block from
        // (2, 1, 0).
        host.tick(600);
        assertTrue(gauntlet.m_20182_().distanceTo(new Vec3(2, 1, 0)) > 1);

        command(2);
        gauntlet.m_20256_(Vec3.f_82478_);
        // This point, taken after the m_20256_ call, is the reference for both travel calls. Under
        // command 2 the (0, 0, 1) input must leave it exactly unmoved, and under command 0 the
        // same input must move it.
        Vec3 before = gauntlet.m_20182_();
        gauntlet.m_7023_(new Vec3(0, 0, 1));
        assertEquals(0, gauntlet.m_20182_().distanceTo(before));
        command(0);
        gauntlet.m_7023_(new Vec3(0, 0, 1));
        assertTrue(gauntlet.m_20182_().distanceTo(before) > 0);
    }

    @Test
    void dancesToARecordTheClientHearsAndStopsWhenItEnds() {
        // The jukebox sits at (4, 1, 0), two blocks along x from the gauntlet, and is marked as
        // playing before the client level is synced from the server level.
        JukeboxBlockEntity jukebox = new JukeboxBlockEntity(new BlockPos(4, 1, 0));
        jukebox.playing = true;
        host.level.setBlockEntity(jukebox);
        host.mc.level.syncFrom(host.level);
        // The client level finds the copy by the server gauntlet's m_20148_ value, so both refer
        // to the same mob.
        LivingEntity clientCopy = (LivingEntity) host.mc.level.m_8791_(gauntlet.m_20148_());

        // With no connection set, the client copy's call changes nothing on the server gauntlet.
        // Once host.mc.connection is set (it is what Minecraft.m_91403_ returns), the same call
        // makes the server gauntlet dance and store the jukebox's position.
        clientCopy.m_6818_(jukebox.pos, true);
        assertFalse(gauntlet.isDancing());
        host.mc.connection = new ClientPacketListener(host.owner);
        clientCopy.m_6818_(jukebox.pos, true);
        assertTrue(gauntlet.isDancing());
        assertEquals(jukebox.pos, gauntlet.getJukeboxPos());

        // The f_20885_ value sampled here must differ after 21 ticks of dancing.
        float yaw = gauntlet.f_20885_;
        host.tick(21);
        assertNotEquals(yaw, gauntlet.f_20885_);
        // Counts client particles of that type; the message's two bursts of 2 or 3 give 2 + 2 = 4
        // up to 3 + 3 = 6.
        long notes = host.mc.level.particles.stream().filter(p -> p.type() == ParticleTypes.f_123758_).count();
        assertTrue(notes >= 4 && notes <= 6, "two bursts of 2 or 3 notes");
        // Turning the jukebox off must end the dance within 20 ticks and clear the stored position
        // to null.
        jukebox.playing = false;
        host.tick(20);
        assertFalse(gauntlet.isDancing());
        assertNull(gauntlet.getJukeboxPos());
    }
}
