package com.zalrerix.createsuperheated.content;

import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.FlowingFluid;

/**
 * The in-world block form of superheated lava.
 *
 * Pure {@link LiquidBlock} — the damage and ignition behaviour lives in
 * {@link SuperheatedHazards} via event handlers.
 */
public class SuperheatedLavaBlock extends LiquidBlock {

    public SuperheatedLavaBlock(FlowingFluid fluid, BlockBehaviour.Properties properties) {
        // Adds no behaviour; the fluid and properties pass straight to LiquidBlock.
        super(fluid, properties);
    }
}
