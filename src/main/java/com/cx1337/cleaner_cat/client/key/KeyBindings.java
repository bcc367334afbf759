/*
 * Defines the open-vault key mapping, bound to Y by default and shown under the mod's own controls
 * category, and registers it with the game.
 */
package com.cx1337.cleaner_cat.client.key;

import net.minecraft.client.KeyMapping;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

import org.lwjgl.glfw.GLFW;

public class KeyBindings {
    public static final KeyMapping OPEN_VAULT = new KeyMapping(
            "key.cleaner_cat.open_vault",
            GLFW.GLFW_KEY_Y,
            "key.categories.cleaner_cat"
    );

    /**
     * Must run during RegisterKeyMappingsEvent.
     */
    public static void register(RegisterKeyMappingsEvent event) {
        event.register(OPEN_VAULT);
    }
}
