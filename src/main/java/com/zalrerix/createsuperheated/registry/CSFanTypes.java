/*
 * Adds a superheating type to Create's fan processing type registry under this mod's namespace,
 * built by SuperheatingFanType's constructor.
 */
package com.zalrerix.createsuperheated.registry;

import com.zalrerix.createsuperheated.CreateSuperheated;
import com.zalrerix.createsuperheated.content.superheating.SuperheatingFanType;
import com.simibubi.create.api.registry.CreateRegistries;
import com.simibubi.create.content.kinetics.fan.processing.FanProcessingType;

import java.util.function.Supplier;

import net.neoforged.neoforge.registries.DeferredRegister;

public class CSFanTypes {
    public static final DeferredRegister<FanProcessingType> FAN_PROCESSING_TYPES =
            DeferredRegister.create(CreateRegistries.FAN_PROCESSING_TYPE, CreateSuperheated.MOD_ID);

    /**
     * Typed as SuperheatingFanType rather than FanProcessingType, so callers can reach its own
     * members without a cast.
     */
    public static final Supplier<SuperheatingFanType> SUPERHEATING =
            FAN_PROCESSING_TYPES.register("superheating", SuperheatingFanType::new);
}
