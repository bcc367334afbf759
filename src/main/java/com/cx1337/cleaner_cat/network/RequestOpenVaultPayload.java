/*
 * Defines the empty client-to-server request that asks the server to open the item vault. It has
 * no fields, so its codec writes no bytes, and decoding builds a new instance.
 */
package com.cx1337.cleaner_cat.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public record RequestOpenVaultPayload() implements CustomPacketPayload {
    // Тип пакета с ID "open_vault"
    public static final Type<RequestOpenVaultPayload> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath("cleaner_cat", "open_vault"));

    public static final StreamCodec<FriendlyByteBuf, RequestOpenVaultPayload> CODEC =
            StreamCodec.of(
                    // Encoder - ничего не пишем, пакет не содержит данных
                    (buf, payload) -> { },
                    // Decoder - создаем пустой пакет
                    buf -> new RequestOpenVaultPayload()
            );

    @NotNull
    @Override
    public Type<? extends CustomPacketPayload> type() {
        // Returning the shared TYPE lets the registrar in NetworkHandler match this payload to its
        // codec and handler.
        return TYPE;
    }
}
