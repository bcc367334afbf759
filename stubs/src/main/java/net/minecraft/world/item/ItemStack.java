// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item getItem() { return item; }

    public int getCount() { return count; }

    public boolean isEmpty() { return item == null || count <= 0; }

    public void grow(int amount) { count += amount; }

    public void shrink(int amount) { count -= amount; }

    public ItemStack copy() { return isEmpty() ? EMPTY : new ItemStack(item, count); }

    /**
     * Every item here stacks to 64, unlike Minecraft's per-item sizes.
     */
    public int getMaxStackSize() { return item.getDefaultMaxStackSize(); }

    /**
     * Compares the items only, whereas Minecraft also requires equal data components.
     */
    public static boolean isSameItemSameComponents(ItemStack stack, ItemStack other) { return stack.item == other.item; }

    public CompoundTag save(HolderLookup.Provider registries) {
        CompoundTag tag = new CompoundTag();
        tag.put("id", item.id().toString());
        tag.put("count", count);
        return tag;
    }

    public static Optional<ItemStack> parse(HolderLookup.Provider registries, CompoundTag tag) {
        ResourceLocation id = ResourceLocation.tryParse(String.valueOf(tag.get("id")));
        if (!BuiltInRegistries.ITEM.containsKey(id)) return Optional.empty();
        return Optional.of(new ItemStack(BuiltInRegistries.ITEM.get(id), (Integer) tag.get("count")));
    }
}
