/*
 * Client-only entry point that wires the config screen and the open-vault key binding into the
 * mod's lifecycle, then logs a greeting with the session user name at client setup.
 */
package com.cx1337.cleaner_cat;

import com.cx1337.cleaner_cat.client.ClientEvents;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

// This class will not load on dedicated servers.
// Accessing client side code from here is safe.
@Mod(value = "cleaner_cat", dist = Dist.CLIENT)
@EventBusSubscriber(modid = "cleaner_cat", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ItemCleanerCatClient {
    public ItemCleanerCatClient(ModContainer container, IEventBus modEventBus) {
        // Lets the mod list open a generated configuration screen for this container's registered
        // configs.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
        // ClientEvents.registerKeys has no @SubscribeEvent, and key mapping registration is a mod
        // bus event. It is attached here because ClientEvents' annotation subscribes it to the
        // game bus.
        modEventBus.addListener(ClientEvents::registerKeys);
    }

    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
        ItemCleanerCat.LOGGER.info("HELLO FROM CLIENT SETUP");
        // Diagnostic output only; nothing reads these log lines.
        ItemCleanerCat.LOGGER.info("MINECRAFT NAME >> {}", Minecraft.getInstance().getUser().getName());
    }
}
