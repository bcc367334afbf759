// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import java.nio.file.*;
import java.util.*;

import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.storage.*;

public class MinecraftServer {
    public final Map<String, ServerLevel> levels = new LinkedHashMap<>();

    public MinecraftServer(Path world) {
        levels.put("overworld", level(world.resolve("data"), -64, 320));
        levels.put("the_nether", level(world.resolve("DIM-1/data"), 0, 256));
        levels.put("the_end", level(world.resolve("DIM1/data"), 0, 256));
    }

    private static ServerLevel level(Path dataFolder, int minBuildHeight, int maxBuildHeight) {
        return new ServerLevel(new ArrayList<>(), new DimensionDataStorage(dataFolder), minBuildHeight, maxBuildHeight);
    }

    public ServerLevel overworld() { return levels.get("overworld"); }

    public Iterable<ServerLevel> getAllLevels() { return levels.values(); }

    public PlayerList getPlayerList() { return new PlayerList(); }

    public static class PlayerList {
        public void broadcastSystemMessage(Component message, boolean overlay) {
            // Prints to stdout with § codes removed and ignores overlay, where Minecraft sends the
            // message to every player.
            System.out.println("[CHAT] " + message.getString().replaceAll("§.", ""));
        }
    }
}
