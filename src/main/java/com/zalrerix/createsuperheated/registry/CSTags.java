/*
 * Declares tag keys for superheating catalyst fluids and blocks and for superheated lava; what
 * each tag contains comes from data files.
 */
package com.zalrerix.createsuperheated.registry;

import com.zalrerix.createsuperheated.CreateSuperheated;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;

public class CSTags {
    public static final TagKey<Fluid> SUPERHEATING_FLUID_CATALYSTS =
            TagKey.create(Registries.FLUID, CreateSuperheated.asResource("fan_processing_catalysts/superheating"));

    /**
     * Uses the same path as the fluid tag, but keys in different registries are separate tags.
     */
    public static final TagKey<Block> SUPERHEATING_BLOCK_CATALYSTS =
            TagKey.create(Registries.BLOCK, CreateSuperheated.asResource("fan_processing_catalysts/superheating"));

    public static final TagKey<Fluid> SUPERHEATED_LAVA =
            TagKey.create(Registries.FLUID, CreateSuperheated.asResource("superheated_lava"));
}
