// Stand-in for Minecraft's ItemEntity.
package net.minecraft.world.entity.item;

import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public class ItemEntity extends Entity {
    private final ItemStack stack;

    public ItemEntity(ServerLevel level, ItemStack stack) {
        // getType gives null here, not Minecraft's item entity type.
        super(null, level);
        this.stack = stack;
    }

    public ItemStack getItem() { return stack; }
}
