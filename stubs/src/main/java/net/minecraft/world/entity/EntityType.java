// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

public record EntityType<T extends Entity>(net.minecraft.resources.ResourceLocation id) {
    public boolean is(java.util.Set<String> tag) { return tag.contains(id.toString()); }
}
