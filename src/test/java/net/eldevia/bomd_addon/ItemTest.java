/*
 * Exercises the mini gauntlet item through a Host fixture, covering several behaviours. It places
 * a stack that carries owner data and a custom name. It checks that a damaged stack is refused and
 * that a player on a client level spawns nothing. It checks that held and carried stacks repair a
 * point per tick, and it reads the tooltip. It also follows a dropped stack through an explosion
 * and 6000 ticks next to a bucket item. Each test works on its own Host, because JUnit 5 by
 * default makes a new ItemTest instance for every test method.
 */
package net.eldevia.bomd_addon;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.ChatFormatting;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.eldevia.bomd_addon.entity.pet.MiniGauntletEntity;
import net.eldevia.bomd_addon.item.ModItems;

class ItemTest {
    private final Host host = new Host();

    /**
     * Passes the stack to the player along with MAIN_HAND, then calls the item's use-on handler
     * with a hit on the up face of the block at (3, 0, 0). The hit point (3.5, 1, 0.5) is the
     * centre of that face: x = 3 + 0.5, y = 0 + 1, z = 0 + 0.5.
     */
    private InteractionResult useOnStoneTop(Player player, ItemStack stack) {
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        return stack.m_41720_().m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(3.5, 1, 0.5), Direction.UP, new BlockPos(3, 0, 0))));
    }

    @Test
    void placingSpawnsAnInactiveGauntletWithTheItemsOwnerAndName() {
        ItemStack stack = new ItemStack(ModItems.MINI_GAUNTLET.get());
        CompoundTag data = new CompoundTag();
        // The Owner entry nested in the GauntletData tag is what lets the spawned gauntlet report
        // host.owner as its owner below.
        data.m_128362_("Owner", host.owner.m_20148_());
        stack.m_41784_().m_128365_("GauntletData", data);
        stack.m_41714_(Component.literal("Bob"));

        assertEquals(InteractionResult.CONSUME, useOnStoneTop(host.owner, stack));
        // A fresh Host's level already holds one entity, as the size check of 1 in the damaged
        // test shows, so the placed gauntlet is the second entry.
        MiniGauntletEntity gauntlet = (MiniGauntletEntity) host.level.entities.get(1);
        // The spawn point equals the hit point exactly, printed to two decimals.
        assertEquals("(3.50, 1.00, 0.50)", gauntlet.m_20182_().toString());
        assertFalse(gauntlet.isActive());
        assertSame(host.owner, gauntlet.m_269323_());
        assertEquals("Bob", gauntlet.m_7770_().getString());
        // Placing uses the whole stack, so its count goes from 1 to 0.
        assertEquals(0, stack.getCount());
    }

    @Test
    void placingFailsWhenDamagedAndSpawnsNothingOnTheClient() {
        ItemStack damaged = new ItemStack(ModItems.MINI_GAUNTLET.get());
        // A stack marked with 5 through the same call the repair test uses makes placement return
        // FAIL.
        damaged.m_41721_(5);
        assertEquals(InteractionResult.FAIL, useOnStoneTop(host.owner, damaged));
        // A player on a ClientLevel still gets SUCCESS, but nothing spawns: the host level keeps
        // only its starting entity and the client level stays empty.
        Player client = new Player(new ClientLevel(), "Client");
        assertEquals(InteractionResult.SUCCESS, useOnStoneTop(client, new ItemStack(ModItems.MINI_GAUNTLET.get())));
        assertEquals(1, host.level.entities.size());
        assertTrue(client.m_9236_().entities.isEmpty());
    }

    @Test
    void itemRepairsItselfSurvivesAndNeverExpires() {
        var item = ModItems.MINI_GAUNTLET.get();
        ItemStack held = new ItemStack(item), stack = new ItemStack(item);
        held.m_41721_(5);
        // The held stack starts at 5 and the carried one at 1199. Three ticks later they read 2
        // and 1196, so each loses one point per tick, whether it is held or only in the inventory.
        stack.m_41721_(1199);
        host.owner.m_21008_(InteractionHand.MAIN_HAND, held);
        host.owner.inventory.add(stack);
        host.tick(3);
        assertEquals(2, held.m_41773_());
        assertEquals(1196, stack.m_41773_());
        assertFalse(item.m_8120_(stack));

        List<Component> tooltip = new ArrayList<>();
        item.m_7373_(stack, host.level, tooltip, TooltipFlag.NORMAL);
        // The first tooltip line is an empty spacer, and the description follows at index 1.
        assertEquals("", tooltip.get(0).getString());
        assertEquals("Place it and use a Nether Star on it to tame it. Repairs itself over time.", tooltip.get(1).getString());
        assertEquals(ChatFormatting.GOLD, ((MutableComponent) tooltip.get(1)).getStyle());

        // Both item entities start at y = -200; the bucket stack is a control run through the same
        // ticks.
        ItemEntity dropped = new ItemEntity(host.level, 0, -200, 0, stack);
        ItemEntity bucket = new ItemEntity(host.level, 0, -200, 0, new ItemStack(ModItems.MINI_GAUNTLET_BUCKET.get()));
        host.level.addFreshEntity(dropped);
        host.level.addFreshEntity(bucket);
        // The gauntlet stack's entity turns down 100 points of explosion damage from the owner, so
        // the call returns false.
        assertFalse(dropped.m_6469_(new DamageSources().explosion(host.owner), 100));
        host.tick(6000);
        // After 6000 ticks both read y = -80, which is 120 above their start. Only the bucket's
        // entity then gives true from m_213877_, while the gauntlet's still gives false.
        assertEquals(-80, dropped.m_20186_());
        assertEquals(-80, bucket.m_20186_());
        assertFalse(dropped.m_213877_());
        assertTrue(bucket.m_213877_());
    }
}
