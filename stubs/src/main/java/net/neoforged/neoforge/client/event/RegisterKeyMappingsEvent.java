// Stand-in for NeoForge's RegisterKeyMappingsEvent.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.*;

public class RegisterKeyMappingsEvent extends net.neoforged.bus.api.Event {
    /**
     * Only appends the key to ALL, whereas NeoForge adds it to the game options.
     */
    public void register(KeyMapping key) { KeyMapping.ALL.add(key); }
}
