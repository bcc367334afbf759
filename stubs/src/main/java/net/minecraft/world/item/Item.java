// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

public record Item(net.minecraft.resources.ResourceLocation id) {
    /**
     * Always 64 here, while Minecraft's items vary.
     */
    public int getDefaultMaxStackSize() { return 64; }
}
