// Stand-in for Create's BoilerHeater: heat a block gives a boiler, and the registry of heaters by block.
package com.simibubi.create.api.boiler;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

@FunctionalInterface
public interface BoilerHeater {
    Registry REGISTRY = new Registry();
    float getHeat(Level level, BlockPos pos, BlockState state);
    class Registry {
        private final Map<Block, BoilerHeater> map = new HashMap<>();
        public void register(Block block, BoilerHeater heater) { map.put(block, heater); }
        public BoilerHeater get(Block block) { return map.get(block); }
    }
}
