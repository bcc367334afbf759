// Stand-in for Minecraft's MutableComponent.
package net.minecraft.network.chat;

public class MutableComponent implements Component {
    private Component contents;

    MutableComponent(Component contents) { this.contents = contents; }

    public MutableComponent append(Component sibling) {
        Component before = contents;
        contents = () -> before.getString() + sibling.getString();
        return this;
    }

    public String getString() { return contents.getString(); }
}
