/*
 * Polls the open-vault key on each client tick and, when it was pressed while in a world, asks the
 * server to open the vault by sending a request payload.
 */
package com.cx1337.cleaner_cat.client;

import com.cx1337.cleaner_cat.client.key.KeyBindings;
import com.cx1337.cleaner_cat.network.RequestOpenVaultPayload;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

@EventBusSubscriber(modid = "cleaner_cat", value = Dist.CLIENT)
public class ClientEvents {

    public static void registerKeys(RegisterKeyMappingsEvent event) {
        KeyBindings.register(event);
    }

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Pre event) {
        // consumeClick returns true once per queued press, so each press sends one request rather
        // than one request per tick.
        if (KeyBindings.OPEN_VAULT.consumeClick()) {
            // player is null when no world is loaded, and there is then no connection to send
            // through.
            if (Minecraft.getInstance().player != null) {
                Minecraft.getInstance().player.connection.send(new RequestOpenVaultPayload());
            }
        }
    }
}
