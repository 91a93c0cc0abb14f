/*
 * Checks the gauntlet's combat on the server: how it picks targets around its owner, how it steers
 * toward a target, punch and laser hits, blocked damage, team sharing and the boss-kill
 * advancement. Each test builds a fresh Host with a tamed gauntlet at (0, 2, 0) and places mobs
 * through Host.mob. It then advances time with host.tick and reads targets, health, sounds,
 * explosions and the animation number. Several loops reset a field before every tick
 * (attackCooldown, prevMove, the wither's health) to hold the gauntlet in one phase long enough to
 * observe it.
 */
package net.eldevia.bomd_addon;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.cerbon.bosses_of_mass_destruction.sound.BMDSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Team;
import net.eldevia.bomd_addon.entity.pet.MiniGauntletEntity;
import net.eldevia.bomd_addon.util.AdvancementUtil;

class CombatTest {
    private final Host host = new Host();
    private final DamageSources damage = new DamageSources();
    private final MiniGauntletEntity gauntlet = host.tamed(0, 2, 0);

    /**
     * Searches every sound the server level has recorded, so the result turns true on the first
     * clink and stays true for the rest of the test.
     */
    private boolean clinked() {
        return host.level.sounds.stream().anyMatch(s -> s.event() == BMDSounds.GAUNTLET_CLINK.get());
    }

    @Test
    void targetsWhatHurtsOrIsHurtByItsOwnerButNeverTheOwner() {
        PathfinderMob attacker = host.mob(EntityType.ZOMBIE, 6, 1, 0), victim = host.mob(EntityType.ZOMBIE, -6, 1, 0);
        host.owner.m_6034_(-3, 1, 0);
        host.tick(2);
        gauntlet.f_20885_ = 90; // facing the owner, so the owner's hit is not blocked
        // The owner's hit lands (true), but the owner must not become the target.
        assertTrue(gauntlet.m_6469_(damage.mobAttack(host.owner), 1));
        host.tick(1);
        assertNull(gauntlet.m_5448_());
        // Each hit is followed by one tick, so the target seen is the one chosen on the gauntlet's
        // next tick: first the owner's victim, then the zombie that hurt the owner, then none once
        // that attacker is dead.
        victim.m_6469_(damage.mobAttack(host.owner), 1);
        host.tick(1);
        assertSame(victim, gauntlet.m_5448_());
        host.owner.m_6469_(damage.mobAttack(attacker), 1);
        host.tick(1);
        assertSame(attacker, gauntlet.m_5448_());
        attacker.m_6469_(damage.fellOutOfWorld(), 100);
        host.tick(1);
        assertNull(gauntlet.m_5448_());
    }

    @Test
    void untamedOrSittingGauntletsKeepOutOfTheOwnersFights() {
        MiniGauntletEntity wild = host.gauntlet(3, 2, 0);
        // Two empty-hand clicks move the command from 0 to 1 to 2, which InteractTest's action-bar
        // text calls sitting; the wild gauntlet was never tamed.
        host.click(host.owner, gauntlet, ItemStack.EMPTY);
        host.click(host.owner, gauntlet, ItemStack.EMPTY);
        PathfinderMob zombie = host.mob(EntityType.ZOMBIE, 6, 1, 0);
        host.tick(2);
        // The owner and the zombie hit each other, and neither the sitting gauntlet nor the
        // untamed one may take a target.
        host.owner.m_6469_(damage.mobAttack(zombie), 1);
        zombie.m_6469_(damage.mobAttack(host.owner), 1);
        host.tick(2);
        assertNull(gauntlet.m_5448_());
        assertNull(wild.m_5448_());
    }

    @Test
    void steersSixToTwelveBlocksFromItsTargetFacingIt() {
        PathfinderMob wither = host.mob(EntityType.WITHER, 20, 1, 0);
        gauntlet.m_6710_(wither);
        double facing = 0;
        // 400 ticks, with only the last 100 checked, leave 300 for the gauntlet to close in from
        // 20 blocks away.
        for (int i = 0; i < 400; i++) {
            gauntlet.attackCooldown = 100; // attacks held off, to watch the steering alone
            host.tick(1);
            if (i >= 300) {
                // Expected 9 with a tolerance of 3.5, so any value from 5.5 to 12.5 passes.
                assertEquals(9, gauntlet.m_20270_(wither), 3.5);
                // One value is added per checked tick, so facing / 100 below is the mean of 100
                // samples.
                facing += gauntlet.m_20154_().m_82526_(wither.m_146892_().m_82546_(gauntlet.m_146892_()).m_82541_());
            }
        }
        assertTrue(facing / 100 > 0.95); // on average, as the turn lags a few ticks when it passes over the target
    }

    @Test
    void punchHitsNonAlliesAndExplodesWhenTheHostReportsACollision() {
        PathfinderMob zombie = host.mob(EntityType.ZOMBIE, 0, 1, 3);
        host.owner.m_6034_(0, 1, 3);
        gauntlet.prevMove = 3; // just after a laser, so the next attack is a punch
        gauntlet.m_6710_(zombie);
        // After one tick the punch must have started (animation 0), and within eight more the
        // clink must have played.
        host.tick(1);
        assertEquals(0, gauntlet.getAnimation());
        host.tick(8);
        assertTrue(clinked());
        // The loop stops as soon as the zombie's health leaves 20; the asserts then expect a
        // single 10-point hit and no damage to the owner, who stands on the zombie's spot.
        for (int i = 0; i < 200 && zombie.m_21223_() == 20; i++) {
            gauntlet.prevMove = 3; // a dash that drifted past is followed by another punch, not a laser
            host.tick(1);
        }
        assertEquals(10, zombie.m_21223_());
        assertEquals(20, host.owner.m_21223_());

        // Setting this flag is the collision report the test name refers to. The next tick must
        // produce an explosion with radius above 0.3 and interaction NONE. With the config's
        // default of not breaking blocks, the stone below stays and the owner stays at 20.
        gauntlet.f_19862_ = true;
        host.tick(1);
        var explosion = host.level.explosions.get(0);
        assertSame(gauntlet, explosion.getExploder());
        assertTrue(explosion.radius() > 0.3);
        assertEquals(Level.ExplosionInteraction.NONE, explosion.interaction());
        assertFalse(host.level.m_46859_(new BlockPos(0, 0, 3)));
        assertEquals(20, host.owner.m_21223_());
        // Up to 10 ticks for the punch to end in animation 2, then 10 more to reach -1, the same
        // 10 ticks the class comment in MiniGauntletAnimations gives both stops.
        for (int i = 0; i < 10 && gauntlet.getAnimation() == 0; i++)
            host.tick(1);
        assertEquals(2, gauntlet.getAnimation());
        host.tick(10);
        assertEquals(-1, gauntlet.getAnimation());
    }

    @Test
    void laserHurtsNonAlliesOnItsLineAndNeverFiresTwiceInARow() {
        PathfinderMob wither = host.mob(EntityType.WITHER, 0, 1, 8);
        gauntlet.m_6710_(wither);
        for (int i = 0; i < 4000 && gauntlet.getAnimation() != 3; i++) {
            wither.setHealth(300); // kept alive through the punches before the laser
            host.tick(1);
        }
        // Both back in place for the charge: punches knock the wither about and can carry the
        // gauntlet, which passes through blocks, under the floor that stops the beam.
        gauntlet.m_6034_(0, 2, 0);
        wither.m_6034_(0, 1, 8);
        // Up to 30 ticks for isLaser to turn on; 295 means the wither lost exactly 5 since its
        // last reset to 300.
        for (int i = 0; i < 30 && !gauntlet.isLaser(); i++)
            host.tick(1);
        assertEquals(295, wither.m_21223_());

        // onLine is built from the midpoint of the eye-to-currentLaserPos vector, lowered by 1,
        // and aside is 3 long, giving one zombie on the beam and one beside it.
        Vec3 eye = gauntlet.m_146892_(), beam = gauntlet.currentLaserPos.m_82546_(eye);
        Vec3 onLine = eye.m_82549_(beam.m_82490_(0.5)).m_82520_(0, -1, 0), aside = beam.m_82537_(new Vec3(0, 1, 0)).m_82541_().m_82490_(3);
        PathfinderMob hit = host.mob(EntityType.ZOMBIE, onLine.f_82479_, onLine.f_82480_, onLine.f_82481_);
        PathfinderMob missed = host.mob(EntityType.ZOMBIE, onLine.f_82479_ + aside.f_82479_, onLine.f_82480_, onLine.f_82481_ + aside.f_82481_);
        // The owner stands on the line as well and must take nothing, while the zombie on the line
        // drops from 20 to 15 and the other stays at 20.
        host.owner.m_20219_(onLine);
        host.tick(1);
        assertEquals(15, hit.m_21223_());
        assertEquals(20, missed.m_21223_());
        assertEquals(20, host.owner.m_21223_());

        wither.setHealth(300);
        // When the laser ends the animation must be 5, and the next attack must be a punch (0),
        // never a second charge (3).
        for (int i = 0; i < 40 && gauntlet.isLaser(); i++)
            host.tick(1);
        assertEquals(5, gauntlet.getAnimation());
        for (int i = 0; i < 100 && gauntlet.getAnimation() != 0 && gauntlet.getAnimation() != 3; i++)
            host.tick(1);
        assertEquals(0, gauntlet.getAnimation());
    }

    @Test
    void blocksHitsFromBehindOrWhileInactiveAndRefusesWither() {
        PathfinderMob front = host.mob(EntityType.ZOMBIE, 0, 2, 3), behind = host.mob(EntityType.ZOMBIE, 0, 2, -3);
        // With zombies 3 blocks to either side along z, the hit from the one behind is refused
        // with a clink, and the hit from the one in front lands.
        assertFalse(gauntlet.m_6469_(damage.mobAttack(behind), 5));
        assertTrue(clinked());
        assertTrue(gauntlet.m_6469_(damage.mobAttack(front), 5));
        // While inactive, the mob's hit is refused but out-of-world damage lands: 100 - 5 - 5 =
        // 90.
        gauntlet.setActive(false);
        assertFalse(gauntlet.m_6469_(damage.mobAttack(front), 5));
        assertTrue(gauntlet.m_6469_(damage.fellOutOfWorld(), 5));
        assertEquals(90, gauntlet.m_21223_());
        assertFalse(gauntlet.addEffect(new MobEffectInstance(MobEffects.f_19615_)));
        assertFalse(gauntlet.addEffect(new MobEffectInstance(MobEffects.f_19614_)));
        // Over 20 ticks, health rises from 90 to 90.5.
        host.tick(20);
        assertEquals(90.5, gauntlet.m_21223_());
        // Placed 100 blocks below the floor, the gauntlet must be higher after one tick.
        gauntlet.m_6034_(0, -100, 0);
        host.tick(1);
        assertTrue(gauntlet.m_20186_() > -100);
    }

    @Test
    void sharesItsOwnersTeamAndItsExplosionsSpareAllies() {
        // Only the players' team fields are set, yet the gauntlet reports the owner's team and
        // counts the owner, the friend and its sibling as allies.
        MiniGauntletEntity sibling = host.tamed(1, 2, 0);
        ServerPlayer friend = host.player("Friend", 0, 1), stranger = host.player("Stranger", 1, 1);
        Team team = new Team();
        host.owner.team = team;
        friend.team = team;
        assertSame(team, gauntlet.m_5647_());
        assertTrue(gauntlet.m_7307_(host.owner) && gauntlet.m_7307_(sibling) && gauntlet.m_7307_(friend));
        assertFalse(gauntlet.m_7307_(stranger));

        // A radius-2 explosion caused by the gauntlet at its own spot must hurt only the stranger,
        // so the owner, friend and sibling keep 20, 20 and 100.
        host.level.m_254849_(gauntlet, 0, 2, 0, 2, Level.ExplosionInteraction.NONE);
        assertEquals(20, host.owner.m_21223_());
        assertEquals(20, friend.m_21223_());
        assertEquals(100, sibling.m_21223_());
        assertTrue(stranger.m_21223_() < 20);
    }

    @Test
    void aBossTargetDyingGrantsTheOwnerTheAdvancement() {
        PathfinderMob wither = host.mob(EntityType.WITHER, 0, 1, 8);
        gauntlet.m_6710_(wither);
        // One hit kills the target; one tick later the owner holds the boss-kill advancement and
        // the gauntlet's target is cleared.
        wither.m_6469_(damage.fellOutOfWorld(), 1000);
        host.tick(1);
        assertTrue(host.granted(host.owner, AdvancementUtil.ADVANCEMENT_MINI_GAUNTLET_KILL_BOSS));
        assertNull(gauntlet.m_5448_());
    }
}
