// Stand-in for Crafts & Additions' LiquidBlazeBurnerBlock: a blaze burner block whose block entity burns fluid.
package com.mrh0.createaddition.blocks.liquid_blaze_burner;

import com.simibubi.create.content.processing.burner.BlazeBurnerBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class LiquidBlazeBurnerBlock extends BlazeBurnerBlock {
    public LiquidBlazeBurnerBlock(Properties properties) { super(properties); }
    @Override public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new LiquidBlazeBurnerBlockEntity(LiquidBlazeBurnerBlockEntity.TYPE, pos, state); }
}
