/*
 * Registers one item data component that holds an integer thermostat tier.
 */
package com.zalrerix.createsuperheated.registry;

import com.zalrerix.createsuperheated.CreateSuperheated;

import com.mojang.serialization.Codec;

import java.util.function.Supplier;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.codec.ByteBufCodecs;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CSComponents {
    public static final DeferredRegister<DataComponentType<?>> TYPES = DeferredRegister.create(
            Registries.DATA_COMPONENT_TYPE,
            CreateSuperheated.MOD_ID
    );

    /**
     * Codec.INT makes the tier save with the item stack, and VAR_INT sync sends it to clients so
     * both sides see the same value; a stack without the component carries no tier.
     */
    public static final Supplier<DataComponentType<Integer>> THERMOSTAT_TIER =
            TYPES.register("thermostat_tier", () -> DataComponentType.<Integer>builder()
                    .persistent(Codec.INT)
                    .networkSynchronized(ByteBufCodecs.VAR_INT)
                    .build());
}
