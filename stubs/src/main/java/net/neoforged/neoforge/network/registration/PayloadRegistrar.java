// Stand-in for NeoForge's PayloadRegistrar: records each payload type's codec and handler per direction.
package net.neoforged.neoforge.network.registration;

import java.util.*;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class PayloadRegistrar {
    public record Entry<T extends CustomPacketPayload>(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler, String version) {}
    /**
     * Both maps are shared by all registrars, and the version each entry keeps is never compared,
     * whereas NeoForge fails channel negotiation on a version mismatch.
     */
    public static final Map<ResourceLocation, Entry<?>> TO_SERVER = new LinkedHashMap<>(), TO_CLIENT = new LinkedHashMap<>();
    private final String version;
    public PayloadRegistrar(String version) { this.version = version; }
    public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) { return add(TO_SERVER, new Entry<>(type, codec, handler, version)); }
    public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) { return add(TO_CLIENT, new Entry<>(type, codec, handler, version)); }
    private PayloadRegistrar add(Map<ResourceLocation, Entry<?>> map, Entry<?> e) {
        if (map.putIfAbsent(e.type().id(), e) != null) throw new IllegalStateException("Payload " + e.type().id() + " is already registered");
        return this;
    }
}
