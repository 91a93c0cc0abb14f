/*
 * Checks a player's interactions with the gauntlet on the server: activating and taming, cycling
 * the command, healing, carrying it in a bucket, and saving to a tag. Each click goes through
 * Host.click, which puts the stack in the main hand before calling interact. The stacks kept in
 * each test therefore show how many items a click used.
 */
package net.eldevia.bomd_addon;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.eldevia.bomd_addon.entity.ModEntities;
import net.eldevia.bomd_addon.entity.pet.MiniGauntletEntity;
import net.eldevia.bomd_addon.item.ModItems;
import net.eldevia.bomd_addon.util.AdvancementUtil;

class InteractTest {
    private final Host host = new Host();

    @Test
    void netherStarActivatesAndTamesWithHeartsAndTheAdvancement() {
        MiniGauntletEntity gauntlet = host.gauntlet(2, 1, 0);
        gauntlet.setActive(false);
        // The client level is synced before the click, and the test then looks for a particle of
        // the given type in the client level's list.
        host.mc.level.syncFrom(host.level);
        ItemStack stars = new ItemStack(Items.f_42686_, 2);

        assertEquals(InteractionResult.SUCCESS, host.click(host.owner, gauntlet, stars));
        assertTrue(gauntlet.isActive());
        assertSame(host.owner, gauntlet.m_269323_());
        assertTrue(host.granted(host.owner, AdvancementUtil.ADVANCEMENT_TAME_MINI_GAUNTLET));
        // Two items held and one left, so taming used exactly one.
        assertEquals(1, stars.getCount());
        assertTrue(host.mc.level.particles.stream().anyMatch(p -> p.type() == ParticleTypes.f_123750_));
    }

    @Test
    void starIsKeptWhenNothingChangesOrTheTamerIsCreative() {
        MiniGauntletEntity gauntlet = host.tamed(2, 1, 0);
        ItemStack stars = new ItemStack(Items.f_42686_, 2);
        // An owner clicking the gauntlet it already tamed changes nothing, so both items stay.
        host.click(host.owner, gauntlet, stars);
        assertEquals(2, stars.getCount());

        ServerPlayer creative = host.player("Creative", 4, 0);
        // The flag set here makes this the creative case: taming succeeds, but the count stays at
        // 2.
        creative.m_150110_().f_35937_ = true;
        MiniGauntletEntity other = host.gauntlet(4, 1, 2);
        assertEquals(InteractionResult.SUCCESS, host.click(creative, other, stars));
        assertSame(creative, other.m_269323_());
        assertEquals(2, stars.getCount());
    }

    @Test
    void ownerClicksCycleTheCommandAndNameItOnTheActionBar() {
        MiniGauntletEntity gauntlet = host.tamed(2, 1, 0);
        String[] expected = { "Mini Gauntlet is following", "Mini Gauntlet is sitting", "Mini Gauntlet is wandering" };
        for (int i = 0; i < 3; i++) {
            assertEquals(InteractionResult.SUCCESS, host.click(host.owner, gauntlet, ItemStack.EMPTY));
            // Each click adds 1 modulo 3, giving commands 1, 2 and 0, announced as following,
            // sitting and wandering.
            assertEquals((i + 1) % 3, gauntlet.getCommand());
            assertEquals(expected[i], host.owner.actionBar.get(i).getString());
        }
    }

    @Test
    void someoneElsesClickDoesNotChangeTheCommand() {
        MiniGauntletEntity gauntlet = host.tamed(2, 1, 0);
        ServerPlayer stranger = host.player("Stranger", 3, 0);
        // The click returns PASS, and the command and the stranger's action bar stay unchanged.
        assertEquals(InteractionResult.PASS, host.click(stranger, gauntlet, ItemStack.EMPTY));
        assertEquals(0, gauntlet.getCommand());
        assertTrue(stranger.actionBar.isEmpty());
    }

    @Test
    void redstoneHealsFourBelowMaxHealthOnly() {
        MiniGauntletEntity gauntlet = host.tamed(2, 1, 0);
        ItemStack redstone = new ItemStack(Items.f_42451_, 3);
        // At the full 100 health, the click leaves all 3 items; at 90, one click heals 4, giving
        // 94 and leaving 2.
        host.click(host.owner, gauntlet, redstone);
        assertEquals(100, gauntlet.m_21223_());
        assertEquals(3, redstone.getCount());

        gauntlet.setHealth(90);
        assertEquals(InteractionResult.SUCCESS, host.click(host.owner, gauntlet, redstone));
        assertEquals(94, gauntlet.m_21223_());
        assertEquals(2, redstone.getCount());
    }

    @Test
    void bucketCarriesTheGauntletAndReleasesItOnABlock() {
        MiniGauntletEntity gauntlet = host.tamed(2, 1, 0);
        // Two clicks set command 2, so the test can check that it survives the bucket.
        host.click(host.owner, gauntlet, ItemStack.EMPTY);
        host.click(host.owner, gauntlet, ItemStack.EMPTY);
        gauntlet.setHealth(50);
        gauntlet.m_6593_(Component.literal("Bob"));

        // Clicking with the bucket replaces the held stack with the mod's bucket item, which
        // carries a compound GauntletData tag (tag type 10), and removes the gauntlet.
        host.click(host.owner, gauntlet, new ItemStack(Items.f_42446_));
        ItemStack bucket = host.owner.m_21120_(InteractionHand.MAIN_HAND);
        assertSame(ModItems.MINI_GAUNTLET_BUCKET.get(), bucket.m_41720_());
        assertTrue(bucket.m_41784_().m_128425_("GauntletData", 10));
        assertTrue(gauntlet.m_213877_());

        host.owner.m_146926_(90);
        // Using the bucket must give back the plain bucket and release a gauntlet at (0.5, 1.0,
        // 0.5), the top centre of the block at the origin. The released gauntlet keeps the owner,
        // command 2, 50 health, the name Bob and the active flag.
        var result = bucket.m_41720_().m_7203_(host.level, host.owner, InteractionHand.MAIN_HAND);
        assertSame(Items.f_42446_, result.object().m_41720_());
        // Index 2, because the owner and the original gauntlet were added to the list first.
        MiniGauntletEntity released = (MiniGauntletEntity) host.level.entities.get(2);
        assertEquals("(0.50, 1.00, 0.50)", released.m_20182_().toString());
        assertSame(host.owner, released.m_269323_());
        assertEquals(2, released.getCommand());
        assertEquals(50, released.m_21223_());
        assertEquals("Bob", released.m_7770_().getString());
        assertTrue(released.isActive());
    }

    @Test
    void saveAndLoadKeepOwnerCommandDeathTimeAndActiveFlag() {
        MiniGauntletEntity gauntlet = host.tamed(2, 1, 0);
        host.click(host.owner, gauntlet, ItemStack.EMPTY);
        // Each saved field gets a non-default value, so the loaded copy's values can only have
        // come from the tag.
        gauntlet.customDeathTime = 7;
        gauntlet.setActive(false);
        CompoundTag tag = new CompoundTag();
        gauntlet.m_7380_(tag);

        MiniGauntletEntity loaded = ModEntities.MINI_GAUNTLET.get().create(host.level);
        loaded.m_7378_(tag);
        assertEquals(host.owner.m_20148_(), loaded.m_21805_());
        assertEquals(1, loaded.getCommand());
        assertEquals(7, loaded.customDeathTime);
        assertFalse(loaded.isActive());
    }
}
