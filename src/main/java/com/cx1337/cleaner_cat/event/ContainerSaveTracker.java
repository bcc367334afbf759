/*
 * Links each player's open vault container to the vault data so the two stay in step.
 * refreshAllOpenVaults pushes vault contents into the open containers after a sweep, and the close
 * handler writes the container's slots back into the vault. Entries are keyed by player UUID, so
 * tracking a second container for the same player replaces the first.
 */
package com.cx1337.cleaner_cat.event;

import com.cx1337.cleaner_cat.data.ItemVaultData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerContainerEvent;

@EventBusSubscriber(modid = "cleaner_cat")
public class ContainerSaveTracker {
    private static final Map<UUID, TrackerEntry> OPEN_CONTAINERS = new HashMap<>();

    private record TrackerEntry(SimpleContainer container, ItemVaultData vault) {}

    public static void track(ServerPlayer player, SimpleContainer container, ItemVaultData vault) {
        OPEN_CONTAINERS.put(player.getUUID(), new TrackerEntry(container, vault));
    }

    public static void untrack(ServerPlayer player) {
        OPEN_CONTAINERS.remove(player.getUUID());
    }

    /**
     * Overwrites every tracked container so it shows the first entries of the vault, while entries
     * beyond the container size stay only in the vault. Copies are placed, so edits in the
     * container leave the vault's stacks alone until close.
     */
    public static void refreshAllOpenVaults() {
        for (TrackerEntry entry : OPEN_CONTAINERS.values()) {
            ItemVaultData vault = entry.vault();
            SimpleContainer container = entry.container();

            // Clear all slots first
            for (int i = 0; i < container.getContainerSize(); i++) {
                container.setItem(i, ItemStack.EMPTY);
            }
            // Then place all current vault items
            List<ItemStack> items = vault.getItems();
            for (int i = 0; i < Math.min(items.size(), container.getContainerSize()); i++) {
                container.setItem(i, items.get(i).copy());
            }
        }
    }

    @SubscribeEvent
    public static void onContainerClose(PlayerContainerEvent.Close event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            // Removing the entry first means a close for a container that was never tracked, or
            // was already untracked, returns without touching the vault.
            TrackerEntry entry = OPEN_CONTAINERS.remove(player.getUUID());
            if (entry == null) return;

            ItemVaultData vault = entry.vault();
            // The container's slots become the entries it shows, so the old list is dropped before
            // copying them back; the rest stay after them.
            List<ItemStack> hidden = vault.getItems().stream().skip(entry.container().getContainerSize()).toList();
            vault.clear();

            for (int i = 0; i < entry.container().getContainerSize(); i++) {
                ItemStack stack = entry.container().getItem(i);
                if (!stack.isEmpty()) {
                    // A copy is passed because addItem shrinks the stack it merges. Slots holding
                    // the same item merge with each other, so the vault can end with fewer entries
                    // than filled slots.
                    vault.addItem(stack.copy());
                }
            }
            // Hidden entries are appended as they are, without merging. This write through the
            // live list is why setDirty is called below.
            vault.getItems().addAll(hidden);

            vault.setDirty();
        }
    }
}
