/*
 * The mod's entry point. Its constructor attaches the entity and item registers, subscribes the
 * common-setup handler and registers the common config.
 */
package net.eldevia.bomd_addon;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.eldevia.bomd_addon.entity.ModEntities;
import net.eldevia.bomd_addon.item.ModItems;
import net.eldevia.bomd_addon.network.Messages;

/**
 * The mod's start: attaches the registers to the mod bus, registers the common config and sets up the network channel.
 */
@Mod("bomd_addon")
public class BomdAddon {

    public BomdAddon() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // The registers are attached during construction, before the registry events fire;
        // attached later, their entries would never be registered.
        ModEntities.ENTITY_TYPES.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        modEventBus.addListener(this::commonSetup);
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.COMMON_SPEC);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        Messages.register();
    }
}
