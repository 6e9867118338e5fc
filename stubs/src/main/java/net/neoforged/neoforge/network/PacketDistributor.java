// Stand-in for NeoForge's PacketDistributor: sends a payload through its stream codec to the other side's handler.
package net.neoforged.neoforge.network;

import io.netty.buffer.Unpooled;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.fml.loading.Launcher;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/**
 * Delivers in-process: it encodes, decodes and calls the handler at once on the calling thread,
 * where NeoForge sends the payload over a connection.
 */
public class PacketDistributor {
    record Context(Player player) implements IPayloadContext {
        public CompletableFuture<Void> enqueueWork(Runnable task) { return CompletableFuture.runAsync(task, player.level().work::add); }
    }

    public static void sendToServer(CustomPacketPayload payload) { deliver(PayloadRegistrar.TO_SERVER, payload, Launcher.serverPlayer); }
    /**
     * A player other than the single local server player silently gets nothing.
     */
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) { deliver(PayloadRegistrar.TO_CLIENT, payload, player == Launcher.serverPlayer ? Minecraft.getInstance().player : null); }

    @SuppressWarnings("unchecked")
    private static void deliver(Map<ResourceLocation, PayloadRegistrar.Entry<?>> map, CustomPacketPayload payload, Player receiver) {
        var e = (PayloadRegistrar.Entry<CustomPacketPayload>) map.get(payload.type().id());
        if (e == null) throw new IllegalStateException("Unregistered payload " + payload.type().id());
        if (receiver == null) return;
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer());
        ((StreamCodec<RegistryFriendlyByteBuf, CustomPacketPayload>) e.codec()).encode(buf, payload);
        e.handler().handle(((StreamCodec<RegistryFriendlyByteBuf, CustomPacketPayload>) e.codec()).decode(buf), new Context(receiver));
    }
}
