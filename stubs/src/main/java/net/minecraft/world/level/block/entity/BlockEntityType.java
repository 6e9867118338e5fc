// Stand-in for Minecraft's BlockEntityType: a registered kind of block entity, and the factory shape blocks make them with.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityType<T extends BlockEntity> {
    @FunctionalInterface
    public interface BlockEntitySupplier<T extends BlockEntity> { T create(BlockPos pos, BlockState state); }
}
