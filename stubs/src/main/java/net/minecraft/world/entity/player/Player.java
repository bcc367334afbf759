// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public class Player extends LivingEntity {
    public final List<ItemStack> inventory = new ArrayList<>();

    /**
     * The type is null here, unlike Minecraft's player type.
     */
    public Player(net.minecraft.server.level.ServerLevel level) { super(null, level); }
}
