// Stand-in for NeoForge's PayloadRegistrar.
package net.neoforged.neoforge.network.registration;

import java.util.*;
import java.util.function.*;

import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;

public class PayloadRegistrar {
    public static final Map<CustomPacketPayload.Type<?>, BiConsumer<CustomPacketPayload, ServerPlayer>> TO_SERVER = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends CustomPacketPayload> void playToServer(CustomPacketPayload.Type<T> type,
            StreamCodec<FriendlyByteBuf, T> codec, BiConsumer<T, IPayloadContext> handler) {
        TO_SERVER.put(type, (payload, player) -> {
            FriendlyByteBuf buf = new FriendlyByteBuf();
            codec.encoder().accept(buf, (T) payload);
            handler.accept(codec.decoder().apply(buf), () -> player);
        });
    }

    public interface IPayloadContext {
        Player player();

        /**
         * Runs the task at once on the caller's thread, while NeoForge queues it for the main
         * thread.
         */
        default void enqueueWork(Runnable task) { task.run(); }
    }
}
