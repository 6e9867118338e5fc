// Stand-in for Minecraft's BlockEntityType: a block entity factory and its blocks.
package net.minecraft.world.level.block.entity;

import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityType<T extends BlockEntity> {
    private final BlockEntitySupplier<? extends T> factory;
    public final Set<Block> validBlocks;
    public BlockEntityType(BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks) { this.factory = factory; this.validBlocks = validBlocks; }
    public T create(BlockPos pos, BlockState state) { return factory.create(pos, state); }
    public boolean isValid(BlockState state) { return validBlocks.isEmpty() || validBlocks.contains(state.getBlock()); }
    @FunctionalInterface
    public interface BlockEntitySupplier<T extends BlockEntity> { T create(BlockPos pos, BlockState state); }
}
