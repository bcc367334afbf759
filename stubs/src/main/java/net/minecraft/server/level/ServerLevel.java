// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;

public record ServerLevel(List<Entity> entities, DimensionDataStorage getDataStorage, int getMinBuildHeight, int getMaxBuildHeight) {
    /**
     * Always the default-sized border, unlike the game's, which can be resized.
     */
    public WorldBorder getWorldBorder() { return new WorldBorder(-29999984, 29999984, -29999984, 29999984); }

    // Every entity stands where the player does, inside the box.
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area) {
        return entities.stream().filter(type::isInstance).map(type::cast).toList();
    }

    public record WorldBorder(double getMinX, double getMaxX, double getMinZ, double getMaxZ) {}
}
