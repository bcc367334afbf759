// Stand-in for Minecraft's ChestMenu.
package net.minecraft.world.inventory;

import java.util.*;

import net.minecraft.world.*;
import net.minecraft.world.item.*;

public record ChestMenu(MenuType<?> type, int containerId, List<ItemStack> inventory, SimpleContainer container, int rows) {}
