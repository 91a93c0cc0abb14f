/*
 * Checks what loading the mod sets up. Before loading, the item and entity registry objects throw
 * NullPointerException on get. After ModLoader.load with Dist.CLIENT, the registries hold the
 * gauntlet entity type and both items, a new gauntlet has its expected values, and the network
 * channel and config defaults exist. The client model layer and renderer are also registered with
 * the Minecraft instance. The first test depends on nothing having loaded yet, so OrderAnnotation
 * ordering runs it before the test that loads.
 */
package net.eldevia.bomd_addon;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.eldevia.bomd_addon.client.model.entity.MiniGauntletModel;
import net.eldevia.bomd_addon.entity.ModEntities;
import net.eldevia.bomd_addon.entity.pet.MiniGauntletEntity;
import net.eldevia.bomd_addon.item.ModItems;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class LoadTest {
    @Test
    @Order(1)
    void registryObjectFailsBeforeTheModLoads() {
        // A bound method reference evaluates ModItems.MINI_GAUNTLET right here. So the field
        // itself must be non-null, and the exception has to come from get, called inside
        // assertThrows.
        assertThrows(NullPointerException.class, ModItems.MINI_GAUNTLET::get);
        assertThrows(NullPointerException.class, ModEntities.MINI_GAUNTLET::get);
    }

    @Test
    @Order(2)
    void loadRegistersTheGauntletItemsAttributesChannelConfigAndClientParts() throws Exception {
        // Loads for the client side from the target folder; the last two checks look for
        // client-only registrations that this Dist.CLIENT load is expected to make.
        ModLoader.load(Dist.CLIENT, Path.of("target"));
        var type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("bomd_addon:mini_gauntlet"));
        // Looking the type up by its id must give the very object the registry object returns, not
        // just an equal one.
        assertSame(ModEntities.MINI_GAUNTLET.get(), type);
        // Both dimension fields read here are 0.75, and the type must be fire immune.
        assertEquals(0.75F, type.dimensions.width);
        assertEquals(0.75F, type.dimensions.f_20378_);
        assertTrue(type.fireImmune);
        assertSame(ModItems.MINI_GAUNTLET.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("bomd_addon:mini_gauntlet")));
        assertSame(ModItems.MINI_GAUNTLET_BUCKET.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("bomd_addon:mini_gauntlet_bucket")));

        // A gauntlet created from the registered type in a new ServerLevel starts at 100 and has
        // the values 10, 4 and 4 for the three attributes read.
        MiniGauntletEntity gauntlet = ModEntities.MINI_GAUNTLET.get().create(new ServerLevel(new MinecraftServer()));
        assertEquals(100, gauntlet.m_21223_());
        assertEquals(10, gauntlet.m_21133_(Attributes.f_22281_));
        assertEquals(4, gauntlet.m_21133_(Attributes.f_22284_));
        assertEquals(4, gauntlet.m_21133_(Attributes.f_22280_));

        // The bomd_addon:net channel must be registered with version "1".
        assertEquals("1", NetworkRegistry.CHANNELS.get(new ResourceLocation("bomd_addon", "net")).version);
        // Config defaults after load: block explosions off, glowing item on.
        assertFalse(Config.COMMON.MINI_GAUNTLET_EXPLODE_BLOCKS.get());
        assertTrue(Config.COMMON.GLOWING_GAUNTLET_ITEM.get());
        // The model layer location prints as mod id and path, then the layer name main after the
        // hash.
        assertEquals("bomd_addon:mini_gauntlet#main", MiniGauntletModel.MODEL.toString());
        assertTrue(Minecraft.m_91087_().layerDefinitions.containsKey(MiniGauntletModel.MODEL));
        assertTrue(Minecraft.m_91087_().rendererProviders.containsKey(type));
    }
}
