// Stand-in for Minecraft's SimpleMenuProvider.
package net.minecraft.world;

import java.util.*;

import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;

public record SimpleMenuProvider(MenuConstructor menuConstructor, Component title) {
    public interface MenuConstructor {
        /**
         * Takes a plain list of stacks instead of Minecraft's Inventory.
         */
        ChestMenu createMenu(int containerId, List<ItemStack> inventory, Player player);
    }
}
