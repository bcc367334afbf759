// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

public interface Component {
    java.util.Map<String, String> LANG = new java.util.HashMap<>();

    String getString();

    static MutableComponent translatable(String key) { return new MutableComponent(() -> LANG.getOrDefault(key, key)); }

    static MutableComponent literal(String text) { return new MutableComponent(() -> text); }
}
