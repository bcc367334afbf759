/*
 * Flags item entities as protected with a boolean in their persistent data; an entity that was
 * never marked reads back as false, because a missing boolean tag reads as false.
 */
package com.cx1337.cleaner_cat.util;

import net.minecraft.world.entity.item.ItemEntity;

public class ItemEntityProtection {
    private static final String PROTECTED_KEY = "ICCProtected";

    public static void markProtected(ItemEntity itemEntity) {

        itemEntity.getPersistentData().putBoolean(PROTECTED_KEY, true);
    }

    public static boolean isProtected(ItemEntity itemEntity) {

        return itemEntity.getPersistentData().getBoolean(PROTECTED_KEY);
    }
}
