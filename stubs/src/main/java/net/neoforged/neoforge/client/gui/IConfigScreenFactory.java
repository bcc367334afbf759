// Stand-in for NeoForge's IConfigScreenFactory.
package net.neoforged.neoforge.client.gui;

public interface IConfigScreenFactory {
    /**
     * Returns ConfigurationScreen here; NeoForge's returns a Screen.
     */
    ConfigurationScreen createScreen(net.neoforged.fml.ModContainer container, Object modListScreen);
}
