/*
 * Checks what follows a gauntlet's death: a delayed explosion, the item it drops with its saved
 * data, and the owner's death message. It also checks how the config file and game rules change
 * these. dieAndDrop names the gauntlet, kills it in one hit and ticks past the delay. It then
 * returns the dropped item entity, or null if there is none.
 */
package net.eldevia.bomd_addon;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.ModLoader;
import net.eldevia.bomd_addon.entity.pet.MiniGauntletEntity;

class DeathTest {
    private final Host host = new Host();
    private final MiniGauntletEntity gauntlet = host.tamed(3, 1, 0);

    private ItemEntity dieAndDrop() {
        gauntlet.m_6593_(Component.literal("Bob"));
        gauntlet.m_6469_(new DamageSources().fellOutOfWorld(), 1000);
        // Nothing explodes in the first 49 ticks, and exactly one radius-1.95 explosion exists
        // after 2 more, so it comes on tick 50 or 51 after the death.
        host.tick(49);
        assertTrue(host.level.explosions.isEmpty());
        host.tick(2);
        assertEquals(1, host.level.explosions.size());
        assertEquals(1.95F, host.level.explosions.get(0).radius());
        assertSame(Entity.RemovalReason.KILLED, gauntlet.getRemovalReason());
        return (ItemEntity) host.level.entities.stream().filter(e -> e instanceof ItemEntity).findFirst().orElse(null);
    }

    @Test
    void afterFiftyTicksItExplodesDropsItsItemAndTheOwnerIsTold() {
        ItemEntity drop = dieAndDrop();
        // The drop carries the value 1199, the owner's id under GauntletData.Owner and the name
        // Bob.
        assertEquals(1199, drop.m_32055_().m_41773_());
        assertEquals(host.owner.m_20148_(), drop.m_32055_().m_41784_().m_128469_("GauntletData").m_128342_("Owner"));
        assertEquals("Bob", drop.m_32055_().m_41786_().getString());
        assertTrue(drop.hasGlowingTag());
        assertEquals("death.attack.outOfWorld", host.owner.chat.get(0).getString());
        // With the default config, the check on (3, 0, 0), the block under the gauntlet, returns
        // false; once the file enables breaking it returns true.
        assertFalse(host.level.m_46859_(new BlockPos(3, 0, 0)));
    }

    @Test
    void configFileMakesItBreakBlocksAndDropAnItemThatDoesNotGlow(@TempDir Path game) throws Exception {
        Files.createDirectories(game.resolve("config"));
        // The file is written before ModLoader.loadConfigs reads it from the temporary game
        // directory, and it flips both defaults.
        Files.writeString(game.resolve("config/bomd_addon-common.toml"), "miniGauntletExplodeBlocks = true\nglowingGauntletItem = false\n");
        ModLoader.loadConfigs(game);
        ItemEntity drop = dieAndDrop();
        assertFalse(drop.hasGlowingTag());
        assertTrue(host.level.m_46859_(new BlockPos(3, 0, 0)));
    }

    @Test
    void gameRulesStopTheDropAndTheDeathMessage() {
        // With both rules set to false, dieAndDrop returns null and the owner's chat stays empty.
        host.level.m_46469_().set(GameRules.f_46137_, false);
        host.level.m_46469_().set(GameRules.f_46142_, false);
        assertNull(dieAndDrop());
        assertTrue(host.owner.chat.isEmpty());
    }
}
