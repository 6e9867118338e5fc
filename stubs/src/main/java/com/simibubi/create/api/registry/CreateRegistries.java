// Stand-in for Create's CreateRegistries: the key of the fan processing type registry.
package com.simibubi.create.api.registry;

import com.simibubi.create.content.kinetics.fan.processing.FanProcessingType;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public class CreateRegistries {
    public static final ResourceKey<Registry<FanProcessingType>> FAN_PROCESSING_TYPE = ResourceKey.createRegistryKey(ResourceLocation.parse("create:fan_processing_type"));
}
