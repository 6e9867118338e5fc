/*
 * Injects at the tail of both burner block entities' write and read so the thermostat attachment
 * travels in the same tag as the burner's own data. Writing adds a "CSThermostat" entry only when
 * a thermostat is present. Reading always resets the attachment, either to the decoded state or to
 * NONE, so a tag without the entry clears a thermostat the burner no longer has. On the client,
 * each read also pushes the result into ThermostatClientTracker.
 */
package com.zalrerix.createsuperheated.mixin;

import com.zalrerix.createsuperheated.content.thermostat.ThermostatClientTracker;
import com.zalrerix.createsuperheated.content.thermostat.ThermostatState;
import com.zalrerix.createsuperheated.registry.CSAttachments;
import com.mrh0.createaddition.blocks.liquid_blaze_burner.LiquidBlazeBurnerBlockEntity;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlockEntity;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.world.level.block.entity.BlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Writes the {@link ThermostatState} into the burner's save/sync tag and reads
 * it back, so the client learns about it and can update its thermostat tracker.
 */
@Mixin({BlazeBurnerBlockEntity.class, LiquidBlazeBurnerBlockEntity.class})
public abstract class BlazeBurnerSyncMixin {

    // clientPacket is never consulted, so the entry goes into saved data and client sync packets
    // alike; running at TAIL leaves the burner's own fields untouched.
    @Inject(method = "write(Lnet/minecraft/nbt/CompoundTag;Lnet/minecraft/core/HolderLookup$Provider;Z)V",
            at = @At("TAIL"))
    private void createSuperheated$writeThermostat(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket, CallbackInfo ci) {
        // The cast goes through Object because the mixin class is not statically a BlockEntity; at
        // runtime this is the target burner.
        BlockEntity self = (BlockEntity) (Object) this;
        ThermostatState state = self.getData(CSAttachments.THERMOSTAT.get());
        // An absent state writes no key, which the read side turns back into NONE, so absence
        // round-trips.
        if (state.present()) {
            ThermostatState.CODEC.encodeStart(NbtOps.INSTANCE, state).result().ifPresent(encoded -> tag.put("CSThermostat", encoded));
        }
    }

    @Inject(method = "read(Lnet/minecraft/nbt/CompoundTag;Lnet/minecraft/core/HolderLookup$Provider;Z)V",
            at = @At("TAIL"))
    private void createSuperheated$readThermostat(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket, CallbackInfo ci) {
        BlockEntity self = (BlockEntity) (Object) this;
        if (tag.contains("CSThermostat")) {
            // A tag that fails to decode also falls back to NONE instead of keeping the previous
            // state.
            ThermostatState.CODEC.parse(NbtOps.INSTANCE, tag.get("CSThermostat")).result().ifPresentOrElse(state -> self.setData(CSAttachments.THERMOSTAT.get(), state), () -> self.setData(CSAttachments.THERMOSTAT.get(), ThermostatState.NONE));
        } else {
            self.setData(CSAttachments.THERMOSTAT.get(), ThermostatState.NONE);
        }
        // Feed the client-side tracker from the block entity's data, not the tag.
        if (self.getLevel() != null && self.getLevel().isClientSide()) {
            // The tracker runs only when the block entity already has a level and that level is
            // client-side.
            ThermostatClientTracker.update(self.getBlockPos(), self.getData(CSAttachments.THERMOSTAT.get()).present());
        }
    }
}
