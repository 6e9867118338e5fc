/*
 * Answers a client's request for one burner's burn state. On the server's main thread it checks
 * that the position is loaded and near the player, reads remaining burn time and the superheated
 * flag, and sends a BurnInfoPayload back to the requesting player only. A valid position without a
 * blaze burner still gets a reply of zero and false.
 */
package com.zalrerix.createsuperheated.network;

import com.zalrerix.createsuperheated.CreateSuperheated;
import com.zalrerix.createsuperheated.content.SuperheatedBurners;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Client to server: "send me the burn info for this burner". The server checks
 * that the position is loaded and within 8 blocks of the player, then replies
 * with a {@link BurnInfoPayload}.
 */
public record RequestBurnInfoPayload(BlockPos pos) implements CustomPacketPayload {

    public static final Type<RequestBurnInfoPayload> TYPE = new Type<>(CreateSuperheated.asResource("request_burn_info"));

    public static final StreamCodec<RegistryFriendlyByteBuf, RequestBurnInfoPayload> STREAM_CODEC =
            StreamCodec.composite(
                    BlockPos.STREAM_CODEC, RequestBurnInfoPayload::pos,
                    RequestBurnInfoPayload::new);

    @Override
    public Type<RequestBurnInfoPayload> type() {
        return TYPE;
    }

    public static void handle(final RequestBurnInfoPayload payload, final IPayloadContext context) {
        // Requests that do not come from a server player are dropped before any work is queued.
        if (!(context.player() instanceof ServerPlayer player)) return;

        context.enqueueWork(() -> {
            Level level = player.level();
            // An unloaded position gets no reply at all.
            if (!level.isLoaded(payload.pos())) return;
            // The check is strict, from the player's feet block: a burner exactly 8 blocks
            // straight away fails because 64 is not less than 64, while 7 blocks passes.
            if (!player.blockPosition().closerThan(payload.pos(), 8.0)) return;

            BlockEntity be = level.getBlockEntity(payload.pos());
            // These defaults are sent when the block entity is missing or not a
            // BlazeBurnerBlockEntity.
            int burnTime = 0;
            boolean superheated = false;
            if (be instanceof BlazeBurnerBlockEntity burner) {
                // Creative burners report Integer.MAX_VALUE instead of a countdown.
                burnTime = burner.isCreative() ? Integer.MAX_VALUE : burner.getRemainingBurnTime();
                superheated = SuperheatedBurners.isSuperheated(burner);
            }
            PacketDistributor.sendToPlayer(player, new BurnInfoPayload(payload.pos(), burnTime, superheated));
        });
    }
}
