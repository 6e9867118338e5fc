package com.zalrerix.createsuperheated.network;

import com.zalrerix.createsuperheated.CreateSuperheated;
import com.zalrerix.createsuperheated.content.thermostat.Burners;
import com.zalrerix.createsuperheated.content.thermostat.ThermostatLogic;
import com.zalrerix.createsuperheated.content.thermostat.ThermostatTier;
import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Client to server: "set this burner's thermostat to tier index {@code tier}".
 * The server checks that the position is loaded and within 8 blocks of the
 * player, that the block entity is a burner, and that it has a thermostat.
 */
public record SetThermostatTierPayload(BlockPos pos, int tier) implements CustomPacketPayload {

    public static final Type<SetThermostatTierPayload> TYPE = new Type<>(CreateSuperheated.asResource("set_thermostat_tier"));

    public static final StreamCodec<RegistryFriendlyByteBuf, SetThermostatTierPayload> STREAM_CODEC =
            StreamCodec.composite(
                    BlockPos.STREAM_CODEC, SetThermostatTierPayload::pos,
                    ByteBufCodecs.VAR_INT, SetThermostatTierPayload::tier,
                    SetThermostatTierPayload::new);

    @Override
    public Type<SetThermostatTierPayload> type() {
        return TYPE;
    }

    /**
     * The tier index arrives as sent by the client. Mapping an out-of-range value is left to
     * ThermostatTier.byIndex.
     */
    public static void handle(final SetThermostatTierPayload payload, final IPayloadContext context) {
        if (!(context.player() instanceof ServerPlayer player)) return;

        context.enqueueWork(() -> {
            Level level = player.level();
            // The isLoaded check comes before getBlockEntity, so a packet for an unloaded position
            // cannot load its chunk.
            if (!level.isLoaded(payload.pos())) return;
            // reach check, so a crafted packet cannot retune burners the player is not near
            if (!player.blockPosition().closerThan(payload.pos(), 8.0)) return;

            BlockEntity be = level.getBlockEntity(payload.pos());
            // This check guards the SmartBlockEntity cast on the next line.
            if (!Burners.isBurner(be)) return;
            SmartBlockEntity burner = (SmartBlockEntity) be;

            // Only a burner that already has a thermostat is retuned. This packet never adds one.
            if (ThermostatLogic.get(burner).present()) {
                ThermostatLogic.setTier(burner, ThermostatTier.byIndex(payload.tier()));
            }
        });
    }
}
