package com.zalrerix.createsuperheated.registry;

import com.simibubi.create.api.boiler.BoilerHeater;

/// Registers custom heat sources for Create's boiler API. The blazing magma block
/// always supplies a heat level of 1.
public class CSBoilerHeaters {
    /**
     * Calls get() on the block, so block registration must have finished first.
     */
    public static void register() {
        BoilerHeater.REGISTRY.register(CSBlocks.BLAZING_MAGMA_BLOCK.get(), (level, pos, state) -> 1);
    }
}
