/*
 * Declares two NeoForge data attachment types on one deferred register: a tick deadline stored as
 * a long and a thermostat state. Each builder supplies a default for holders that have no value
 * and a codec, so the value is written to and read back from saved data.
 */
package com.zalrerix.createsuperheated.registry;

import com.zalrerix.createsuperheated.CreateSuperheated;
import com.zalrerix.createsuperheated.content.thermostat.ThermostatState;
import com.mojang.serialization.Codec;

import java.util.function.Supplier;

import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class CSAttachments {

    /**
     * Both attachment types below exist only once this register is hooked to the mod event bus;
     * reading either Supplier before registration runs fails.
     */
    public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES =
            DeferredRegister.create(NeoForgeRegistries.ATTACHMENT_TYPES, CreateSuperheated.MOD_ID);

    // Tick until which the holder stays superheated; 0 by default.
    public static final Supplier<AttachmentType<Long>> SUPERHEAT_UNTIL = ATTACHMENT_TYPES.register(
            "superheat_until",
            () -> AttachmentType.builder(() -> 0L)
                    .serialize(Codec.LONG)
                    .build());

    // Persisted thermostat state. Defaults to ThermostatState.NONE.
    public static final Supplier<AttachmentType<ThermostatState>> THERMOSTAT = ATTACHMENT_TYPES.register(
            "thermostat",
            () -> AttachmentType.builder(() -> ThermostatState.NONE)
                    .serialize(ThermostatState.CODEC)
                    .build());
}
