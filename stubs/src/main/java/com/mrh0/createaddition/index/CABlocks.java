// Stand-in for Crafts & Additions' CABlocks: its liquid blaze burner block, registered under "createaddition".
package com.mrh0.createaddition.index;

import com.mrh0.createaddition.blocks.liquid_blaze_burner.LiquidBlazeBurnerBlock;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CABlocks {
    public static final LiquidBlazeBurnerBlock LIQUID_BLAZE_BURNER = new LiquidBlazeBurnerBlock(BlockBehaviour.Properties.of());
    static { BuiltInRegistries.BLOCK.register(ResourceLocation.parse("createaddition:liquid_blaze_burner"), LIQUID_BLAZE_BURNER); }
}
