// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;

public class ServerPlayer extends Player {
    public final MinecraftServer server;
    public ChestMenu containerMenu;
    public Component menuTitle;

    public ServerPlayer(MinecraftServer server, ServerLevel level) {
        super(level);
        this.server = server;
    }

    public void openMenu(SimpleMenuProvider provider) {
        if (containerMenu != null) closeContainer();
        // The container id is always 1, whereas Minecraft increments it for every menu it opens.
        containerMenu = provider.menuConstructor().createMenu(1, inventory, this);
        menuTitle = provider.title();
    }

    public void closeContainer() {
        NeoForge.EVENT_BUS.post(new PlayerContainerEvent.Close(this));
        containerMenu = null;
    }
}
