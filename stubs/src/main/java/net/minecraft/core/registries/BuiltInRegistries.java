// Stand-in for Minecraft's BuiltInRegistries.
package net.minecraft.core.registries;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public class BuiltInRegistries {
    public static final Map<ResourceLocation, Item> ITEM = new HashMap<>();
    public static final Map<ResourceLocation, EntityType<?>> ENTITY_TYPE = new HashMap<>() {
        // An unknown id gets the default entry, pig.
        public EntityType<?> get(Object id) { return getOrDefault(id, super.get(PIG)); }
    };
    private static final ResourceLocation PIG = ResourceLocation.tryParse("pig");

    static {
        // Only these six items and five entity types exist, unlike the game's full registries.
        for (String name : "dirt cobblestone diamond iron_ingot rotten_flesh nether_star".split(" ")) {
            ResourceLocation id = ResourceLocation.tryParse(name);
            ITEM.put(id, new Item(id));
        }
        for (String name : "pig zombie iron_golem wither ender_dragon".split(" ")) {
            ResourceLocation id = ResourceLocation.tryParse(name);
            ENTITY_TYPE.put(id, new EntityType<>(id));
        }
    }
}
