package com.zalrerix.createsuperheated.content;

import com.zalrerix.createsuperheated.registry.CSFluids;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

/**
 * A magma block heated by superheated lava underneath. SuperheatedMagmaEvents converts plain
 * magma into it, and CSBoilerHeaters makes it a boiler heat source.
 */
public class BlazingMagmaBlock extends Block {

    public BlazingMagmaBlock(Properties properties) {
        super(properties);
    }

    /** True when the block below {@code pos} holds a superheated lava source. */
    public static boolean isFedFromBelow(Level level, BlockPos pos) {
        return level.getFluidState(pos.below()).isSourceOfType(CSFluids.SUPERHEATED_LAVA.get());
    }
}
