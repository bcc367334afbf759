/*
 * Marks every drop of a dying entity that BossProtectionRegistry reports as a boss. ItemCleaner
 * then skips those item entities during its sweeps.
 */
package com.cx1337.cleaner_cat.event;

import com.cx1337.cleaner_cat.util.BossProtectionRegistry;
import com.cx1337.cleaner_cat.util.ItemEntityProtection;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;

@EventBusSubscriber(modid = "cleaner_cat")
public class ModEvents {
    @SubscribeEvent
    public static void onLivingDrops(LivingDropsEvent event) {
        LivingEntity entity = event.getEntity();
        if (BossProtectionRegistry.isBoss(entity)) {
            // Drops of entities that are not bosses stay unmarked and are swept like any other
            // item.
            for (ItemEntity drop : event.getDrops()) {
                ItemEntityProtection.markProtected(drop);
            }
        }
    }
}
