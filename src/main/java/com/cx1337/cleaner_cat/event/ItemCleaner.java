/*
 * Counts server ticks and, at each configured interval, sweeps dropped item entities from every
 * level into the vault, broadcasting a countdown during the last five seconds and a removal count
 * afterwards. The counter is static, so a single count drives all levels, and open vault
 * containers are refreshed right after each sweep.
 */
package com.cx1337.cleaner_cat.event;

import com.cx1337.cleaner_cat.Config;
import com.cx1337.cleaner_cat.data.ItemVaultData;
import com.cx1337.cleaner_cat.util.ItemEntityProtection;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

@EventBusSubscriber(modid = "cleaner_cat")
public class ItemCleaner {
    /**
     * Ticks since the last sweep, reset to zero when it reaches or passes the interval.
     */
    private static int tickCounter = 0;

    private static int getCleanupIntervalTicks() {
        return Config.CLEANUP_INTERVAL_SECONDS.get() * 20;
    }

    @SubscribeEvent
    public static void onServerTick(ServerTickEvent.Pre event) {
        MinecraftServer server = event.getServer();
        int interval = getCleanupIntervalTicks();
        // Warnings start 100 ticks, which is five seconds, before the sweep.
        int warningStart = interval - 100;

        tickCounter++;

        if (tickCounter >= warningStart && tickCounter < interval) {
            // With the default 4800-tick interval, messages go out at ticks 4700, 4720, 4740, 4760
            // and 4780, showing 5, 4, 3, 2 and 1 seconds.
            if (tickCounter % 20 == 0) {
                int secondsLeft = (interval - tickCounter) / 20;

                MutableComponent msg =  Component.translatable("warnings.cleaner_cat.pre")
                        .append(Component.literal("§r§6§l" + secondsLeft + "§r"))
                        .append(Component.translatable("warnings.cleaner_cat.post"));
                server.getPlayerList().broadcastSystemMessage(msg, false);
            }
        } else if (tickCounter == interval) {
            performCleanup(server);
            tickCounter = 0;
        } else if (tickCounter > interval) {
            // Only reached when the configured interval drops below the current count, and the
            // counter then restarts without sweeping.
            tickCounter = 0;
        }
    }

    private static void performCleanup(MinecraftServer server) {
        ServerLevel overworld = server.overworld();
        ItemVaultData vault = ItemVaultData.get(overworld);
        // Clearing first means the vault holds only this sweep's items, so stacks kept from the
        // previous sweep are lost.
        vault.clear();

        int totalRemoved = 0;
        List<ItemStack> toStore = new ArrayList<>();

        for (ServerLevel level : server.getAllLevels()) {
            // The box spans the world border horizontally and the full build height vertically.
            AABB area = new AABB(
                    level.getWorldBorder().getMinX(),  level.getMinBuildHeight(), level.getWorldBorder().getMinZ(),
                    level.getWorldBorder().getMaxX(), level.getMaxBuildHeight(), level.getWorldBorder().getMaxZ()
            );

            List<ItemEntity> items = level.getEntitiesOfClass(ItemEntity.class, area);
            for (ItemEntity item : items) {
                // Protected items stay in the world; ModEvents marks boss drops this way.
                if (ItemEntityProtection.isProtected(item)) continue;
                // The copy is taken before discard, so the stored stack is separate from the
                // removed entity.
                toStore.add(item.getItem().copy());
                item.discard();
                // Counts entities, not items: one entity holding 64 items adds 1.
                totalRemoved++;
            }
        }

        vault.addAll(toStore);
        // Without this refresh, closing a vault screen opened before the sweep would rebuild the
        // vault from its stale slots and could drop the new items.
        ContainerSaveTracker.refreshAllOpenVaults();

        MutableComponent msg = Component.translatable("cleanup.cleaner_cat.pre")
                .append(Component.literal("§r§d§l" + totalRemoved + "§r"))
                .append(Component.translatable("cleanup.cleaner_cat.post"));
        server.getPlayerList().broadcastSystemMessage(msg, false);
    }
}
