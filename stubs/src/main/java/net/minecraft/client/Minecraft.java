// Stand-in for Minecraft's Minecraft.
package net.minecraft.client;

import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;
import net.neoforged.neoforge.network.registration.*;

public class Minecraft {
    private static Minecraft instance;
    private final User user;
    public LocalPlayer player;

    public Minecraft(User user) {
        this.user = user;
        instance = this;
    }

    public static Minecraft getInstance() { return instance; }

    public User getUser() { return user; }

    public record User(String getName) {}

    public static class LocalPlayer {
        public final ClientPacketListener connection;

        public LocalPlayer(ClientPacketListener connection) { this.connection = connection; }
    }

    public record ClientPacketListener(ServerPlayer serverPlayer) {
        /**
         * Hands the payload straight to its registered server handler, where Minecraft sends it
         * over the network connection.
         */
        public void send(CustomPacketPayload payload) { PayloadRegistrar.TO_SERVER.get(payload.type()).accept(payload, serverPlayer); }
    }
}
