// Stand-in for NeoForge's PlayerContainerEvent.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.*;

public abstract class PlayerContainerEvent extends net.neoforged.bus.api.Event {
    /**
     * Carries no container, unlike NeoForge's, which has getContainer.
     */
    public static class Close extends PlayerContainerEvent {
        private final Player player;

        public Close(Player player) { this.player = player; }

        public Player getEntity() { return player; }
    }
}
