/*
 * Defines superheated lava as a NeoForge fluid type plus a source fluid and a flowing fluid. The
 * type holds the physical and sound traits, while properties() links both fluids to each other and
 * to their block and bucket, and sets how the fluid flows.
 */
package com.zalrerix.createsuperheated.registry;

import com.zalrerix.createsuperheated.CreateSuperheated;
import com.zalrerix.createsuperheated.content.SuperheatedLavaFluid;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.pathfinder.PathType;
import net.neoforged.neoforge.common.SoundActions;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class CSFluids {
    public static final DeferredRegister<FluidType> FLUID_TYPES = DeferredRegister.create(
            NeoForgeRegistries.FLUID_TYPES,
            CreateSuperheated.MOD_ID
    );

    public static final DeferredRegister<Fluid> FLUIDS = DeferredRegister.create(
            Registries.FLUID,
            CreateSuperheated.MOD_ID
    );

    /**
     * Light level 15 is the maximum. With canConvertToSource false, flowing blocks never merge
     * into new sources, and the swim, drown, boat and hydrate flags turn off water-like behaviour;
     * the path types make mobs treat the fluid as lava and its neighbours as fire danger.
     */
    public static final Supplier<FluidType> SUPERHEATED_LAVA_TYPE = FLUID_TYPES.register("superheated_lava", () -> new FluidType(
            FluidType.Properties.create()
                    .descriptionId("fluid_type.create_superheated.superheated_lava")
                    .lightLevel(15)
                    .density(3000)
                    .viscosity(6000)
                    .temperature(1800)
                    .canConvertToSource(false)
                    .canSwim(false)
                    .canDrown(false)
                    .canExtinguish(false)
                    .canHydrate(false)
                    .canPushEntity(true)
                    .supportsBoating(false)
                    .pathType(PathType.LAVA)
                    .adjacentPathType(PathType.DANGER_FIRE)
                    .motionScale(0.0023)
                    .fallDistanceModifier(0.0f)
                    .sound(SoundActions.BUCKET_FILL, SoundEvents.BUCKET_FILL_LAVA)
                    .sound(SoundActions.BUCKET_EMPTY, SoundEvents.BUCKET_EMPTY_LAVA)
    ));

    public static final DeferredHolder<Fluid, SuperheatedLavaFluid.Source> SUPERHEATED_LAVA =
            FLUIDS.register("superheated_lava", () -> new SuperheatedLavaFluid.Source(properties()));

    public static final DeferredHolder<Fluid, SuperheatedLavaFluid.Flowing> FLOWING_SUPERHEATED_LAVA =
            FLUIDS.register("flowing_superheated_lava", () -> new SuperheatedLavaFluid.Flowing(properties()));

    /**
     * Returns a new Properties on each call and passes the type and both fluid holders rather than
     * their values, so the source and the flowing fluid can each point at the other before either
     * is built.
     */
    private static BaseFlowingFluid.Properties properties() {
        // The fluid updates every 30 ticks and loses 2 levels per block, so from a full source of
        // 8 the flow reaches 6, 4 and 2 and then stops; slopeFindDistance 2 limits how far it
        // searches for a drop.
        return new BaseFlowingFluid.Properties(SUPERHEATED_LAVA_TYPE, SUPERHEATED_LAVA, FLOWING_SUPERHEATED_LAVA)
                .block(CSBlocks.SUPERHEATED_LAVA_BLOCK)
                .bucket(CSItems.SUPERHEATED_LAVA_BUCKET)
                .tickRate(30)
                .slopeFindDistance(2)
                .levelDecreasePerBlock(2)
                .explosionResistance(100);
    }
}
