// Stand-in for Minecraft's KeyMapping.
package net.minecraft.client;

import java.util.*;

public class KeyMapping {
    public static final List<KeyMapping> ALL = new ArrayList<>();
    private final int key;
    private int clickCount;

    /**
     * Unlike Minecraft's, this drops name and category and never adds itself to ALL.
     */
    public KeyMapping(String name, int key, String category) { this.key = key; }

    public static void click(int key) {
        for (KeyMapping mapping : ALL) {
            if (mapping.key == key) mapping.clickCount++;
        }
    }

    public boolean consumeClick() { return clickCount > 0 && clickCount-- > 0; }
}
