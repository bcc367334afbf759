/*
 * Decides whether an entity counts as a boss: its type qualifies if it has the common bosses tag
 * or is in a manual set built from the config's list of entity ids. reloadFromConfig empties the
 * set and then rebuilds it, so ids removed from the config stop counting after a reload.
 */
package com.cx1337.cleaner_cat.util;

import com.cx1337.cleaner_cat.Config;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.neoforged.neoforge.common.Tags;

public class BossProtectionRegistry {
    private static final Set<EntityType<?>> MANUAL_BOSSES = new HashSet<>();

    public static void registerBoss(EntityType<?> type) {
        MANUAL_BOSSES.add(type);
    }

    public static void clearManualBosses() {
        MANUAL_BOSSES.clear();
    }

    public static boolean isBoss(Entity entity) {
        EntityType<?> type = entity.getType();

        if (type.is(Tags.EntityTypes.BOSSES)) {
            return true;
        }

        return MANUAL_BOSSES.contains(type);
    }

    // Подгрузка списка из конфига
    public static void reloadFromConfig() {
        clearManualBosses();
        for (String idStr : Config.MANUAL_BOSSES_IDS.get()) {
            // A malformed id makes tryParse return null and is skipped; a well-formed id missing
            // from the entity registry, such as one with a typo, is skipped as well.
            ResourceLocation id = ResourceLocation.tryParse(idStr);
            // Реестр сущностей возвращает значение по умолчанию для неизвестных ID
            if (id != null && BuiltInRegistries.ENTITY_TYPE.containsKey(id)) {
                EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.get(id);
                if (type != null) {
                    registerBoss(type);
                }
            }
        }
    }
}
