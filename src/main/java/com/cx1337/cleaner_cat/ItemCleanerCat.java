/*
 * Entry point of the cleaner_cat mod. The constructor queues commonSetup on the mod event bus and
 * registers Config.SPEC as the COMMON config. Common setup then refills BossProtectionRegistry
 * from the loaded values.
 */
package com.cx1337.cleaner_cat;

import com.cx1337.cleaner_cat.util.BossProtectionRegistry;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod("cleaner_cat")
public class ItemCleanerCat {
    public static final Logger LOGGER = LoggerFactory.getLogger("cleaner_cat");

    public ItemCleanerCat(IEventBus modEventBus, ModContainer modContainer) {
        modEventBus.addListener(this::commonSetup);
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    // Runs after the config is loaded, so the manual boss list holds the file's ids.
    private void commonSetup(FMLCommonSetupEvent event) {
        BossProtectionRegistry.reloadFromConfig();
    }
}
