package com.zalrerix.createsuperheated.content.thermostat;

import com.mrh0.createaddition.blocks.liquid_blaze_burner.LiquidBlazeBurnerBlockEntity;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntity;

/** Test for the two blaze-burner classes a thermostat can sit on. */
public class Burners {
    /**
     * A null block entity fails both checks. Callers cast a true result to SmartBlockEntity.
     */
    public static boolean isBurner(BlockEntity be) {
        return be instanceof BlazeBurnerBlockEntity || be instanceof LiquidBlazeBurnerBlockEntity;
    }
}
