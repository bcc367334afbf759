// Stand-in for NeoForge's LivingDropsEvent.
package net.neoforged.neoforge.event.entity.living;

import java.util.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;

/**
 * Unlike NeoForge's, this stub cannot be cancelled and carries no damage source.
 */
public class LivingDropsEvent extends net.neoforged.bus.api.Event {
    private final LivingEntity entity;
    private final Collection<ItemEntity> drops;

    public LivingDropsEvent(LivingEntity entity, Collection<ItemEntity> drops) {
        this.entity = entity;
        this.drops = drops;
    }

    public LivingEntity getEntity() { return entity; }

    public Collection<ItemEntity> getDrops() { return drops; }
}
