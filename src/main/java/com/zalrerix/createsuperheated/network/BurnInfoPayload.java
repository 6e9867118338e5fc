/*
 * Carries one burner's position, remaining burn time and superheated flag from server to client.
 * The codec fixes the wire layout, and the handler forwards the three fields to
 * ThermostatClientNet on the client's main thread.
 */
package com.zalrerix.createsuperheated.network;

import com.zalrerix.createsuperheated.CreateSuperheated;
import com.zalrerix.createsuperheated.client.ThermostatClientNet;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Server to client: the remaining burn time of one burner and whether it is
 * superheated. Sent in reply to {@link RequestBurnInfoPayload} and handed to
 * {@link ThermostatClientNet}.
 */
public record BurnInfoPayload(BlockPos pos, int burnTime, boolean superheated) implements CustomPacketPayload {

    public static final Type<BurnInfoPayload> TYPE = new Type<>(CreateSuperheated.asResource("burn_info"));

    /**
     * Fields are written in this order, position, burnTime as a variable-length int, then the
     * flag, and the constructor takes them in the same order; a creative burner's
     * Integer.MAX_VALUE encodes as five bytes.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, BurnInfoPayload> STREAM_CODEC =
            StreamCodec.composite(
                    BlockPos.STREAM_CODEC, BurnInfoPayload::pos,
                    ByteBufCodecs.VAR_INT, BurnInfoPayload::burnTime,
                    ByteBufCodecs.BOOL, BurnInfoPayload::superheated,
                    BurnInfoPayload::new);

    @Override
    public Type<BurnInfoPayload> type() {
        return TYPE;
    }

    public static void handle(final BurnInfoPayload payload, final IPayloadContext context) {
        // enqueueWork moves the call off the network thread onto the main thread.
        context.enqueueWork(() -> ThermostatClientNet.acceptBurnInfo(payload.pos(), payload.burnTime(), payload.superheated()));
    }
}
