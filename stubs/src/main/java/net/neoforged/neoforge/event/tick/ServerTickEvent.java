// Stand-in for NeoForge's ServerTickEvent.
package net.neoforged.neoforge.event.tick;

import net.minecraft.server.*;

public abstract class ServerTickEvent extends net.neoforged.bus.api.Event {
    /**
     * Keeps only the server, without NeoForge's hasTime.
     */
    public static class Pre extends ServerTickEvent {
        private final MinecraftServer server;

        public Pre(MinecraftServer server) { this.server = server; }

        public MinecraftServer getServer() { return server; }
    }
}
