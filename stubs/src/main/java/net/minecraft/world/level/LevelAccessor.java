// Stand-in for Minecraft's LevelAccessor: a world that can be read and changed.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor {
    BlockState getBlockState(BlockPos pos);
    boolean isClientSide();
    boolean setBlock(BlockPos pos, BlockState state, int flags);
}
