// Stand-in for NeoForge's ConfigurationScreen: each entry of the mod's configs with its value.
package net.neoforged.neoforge.client.gui;

import java.util.*;

import net.minecraft.network.chat.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.common.*;

/**
 * Unlike NeoForge's, which is a GUI Screen, this stub only builds text lines.
 */
public class ConfigurationScreen {
    public final Component title;
    public final List<String> lines = new ArrayList<>();

    public ConfigurationScreen(ModContainer container, Object parent) {
        title = Component.literal(container.modId + " configuration");
        for (ModConfigSpec spec : container.configs.values()) {
            for (ModConfigSpec.ConfigValue<?> value : spec.values) lines.add(String.join(".", value.path) + " = " + value.get());
        }
    }
}
