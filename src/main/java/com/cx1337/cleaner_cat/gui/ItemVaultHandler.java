package com.cx1337.cleaner_cat.gui;

import com.cx1337.cleaner_cat.data.ItemVaultData;
import com.cx1337.cleaner_cat.event.ContainerSaveTracker;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.MenuType;

// Класс для работы с сохранением предметов в GUI
public class ItemVaultHandler {
    private static final int VAULT_SIZE = 54; // Размер хранилища "Item Vault" (6 рядов * 9 слотов)

    public static void openVault(ServerPlayer player) {
        SimpleContainer container = new SimpleContainer(VAULT_SIZE);
        // The vault is always read from the overworld, so every dimension sees the same stored
        // items.
        ItemVaultData vault = ItemVaultData.get(player.server.overworld());

        // Заполнение контейнера копиями предметов из данных хранилища
        for (int i = 0; i < Math.min(vault.getItems().size(), VAULT_SIZE); i++) {
            // Only the first 54 stored items are shown. Slots hold copies, so menu edits change
            // the vault only when written back.
            container.setItem(i, vault.getItems().get(i).copy());
        }

        // Открытие меню сундука 9x6
        player.openMenu(new SimpleMenuProvider(
                (id, inv, p) -> new ChestMenu(MenuType.GENERIC_9x6, id, inv, container, 6),
                Component.translatable("container.cleaner_cat.item_vault")
        ));

        // Registers the container with its vault so changes made in the menu can be saved.
        ContainerSaveTracker.track(player, container, vault);
    }
}
