// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

public class CompoundTag extends java.util.HashMap<String, Object> {
    public void putBoolean(String key, boolean value) { put(key, value); }

    public boolean getBoolean(String key) { return Boolean.TRUE.equals(get(key)); }

    /**
     * Ignores type, unlike Minecraft, which also checks the element type.
     */
    public ListTag getList(String key, int type) { return get(key) instanceof ListTag list ? list : new ListTag(); }
}
