/*
 * Registers, on the mod event bus, a client-to-server handler for the empty open-vault request
 * under network version "1". When a request arrives, the handler hands its work to the game thread
 * and opens the vault chest for the sender, but only if the sender is a server player.
 */
package com.cx1337.cleaner_cat.network;

import com.cx1337.cleaner_cat.gui.ItemVaultHandler;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@EventBusSubscriber(modid = "cleaner_cat", bus = EventBusSubscriber.Bus.MOD)
public class NetworkHandler {

    @SubscribeEvent
    public static void register(final RegisterPayloadHandlersEvent event) {
        // Версия сети "1"
        PayloadRegistrar registrar = event.registrar("1");

        // Регистрация нашего пакета для передачи с Клиента на Сервер
        registrar.playToServer(
                RequestOpenVaultPayload.TYPE,
                RequestOpenVaultPayload.CODEC,
                (payload, context) -> {
                    // Deferring the work here means the vault's saved data and the player's open
                    // menu are read and changed from the game thread, not from the network thread
                    // that decoded the packet.
                    context.enqueueWork(() -> {
                        // context.player() возвращает Player, приводим к ServerPlayer
                        if (context.player() instanceof ServerPlayer serverPlayer) {
                            ItemVaultHandler.openVault(serverPlayer);
                        }
                    });
                });
    }
}
