/*
 * Persists the vault of swept-up item stacks as level saved data, written and read as an NBT list
 * under Items. Added stacks merge into existing matching entries up to their max stack size, and
 * any remainder becomes a new entry. clear and addItem mark the data dirty so it is written on
 * save.
 */
package com.cx1337.cleaner_cat.data;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.saveddata.SavedData;

import org.jetbrains.annotations.NotNull;

public class ItemVaultData extends SavedData {
    private static final String NAME = "cleaner_cat_item_vault";

    private final List<ItemStack> items = new ArrayList<>();

    /**
     * Loads the stored data from the level's storage on the first call, or creates an empty vault,
     * and returns the same cached instance on later calls.
     */
    public static ItemVaultData get(ServerLevel level) {
        return level.getDataStorage().computeIfAbsent(
                new SavedData.Factory<>(ItemVaultData::new, ItemVaultData::load),
                NAME
        );
    }

    public void clear() {
        items.clear();
        setDirty();
    }

    /**
     * Mutates the argument, because merged counts are shrunk out of stack. Every matching entry is
     * tried before the rest is appended. Example: with an entry of 60 of a 64-max item, adding 10
     * grows the entry to 64 and leaves 6, which are appended as a new entry.
     */
    public void addItem(ItemStack stack) {
        if (stack.isEmpty()) return;

        for (ItemStack existing : items) {
            if (ItemStack.isSameItemSameComponents(existing, stack)) {
                int canAdd = Math.min(stack.getCount(), existing.getMaxStackSize() - existing.getCount());
                if (canAdd > 0) {
                    existing.grow(canAdd);
                    stack.shrink(canAdd);
                    if (stack.isEmpty()) {
                        setDirty();
                        return;
                    }
                }
            }
        }

        // No merge possible or remainder left
        items.add(stack.copy());
        setDirty();
    }

    public void addAll(Collection<ItemStack> stacks) {
        for (ItemStack stack : stacks) {
            addItem(stack);
        }
    }

    /**
     * Returns the live list, not a copy. Changes made through it are not marked dirty, so callers
     * must call setDirty themselves.
     */
    public List<ItemStack> getItems() {
        return items;
    }

    @Override
    public @NotNull CompoundTag save(@NotNull CompoundTag tag, HolderLookup.@NotNull Provider registries) {
        ListTag list = new ListTag();
        for (ItemStack stack : items) {
            list.add(stack.save(registries));
        }
        tag.put("Items", list);
        return tag;
    }

    public static ItemVaultData load(CompoundTag tag, HolderLookup.Provider registries) {
        ItemVaultData data = new ItemVaultData();
        ListTag list = tag.getList("Items", Tag.TAG_COMPOUND);

        for (int i = 0; i < list.size(); i++) {
            // Entries that fail to parse become empty and are dropped instead of stopping the
            // load.
            ItemStack stack = ItemStack.parse(registries, list.getCompound(i)).orElse(ItemStack.EMPTY);
            if (!stack.isEmpty()) data.items.add(stack);
        }
        return data;
    }
}
