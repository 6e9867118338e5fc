// Stand-in for Minecraft's ChunkPos: the 16x16 column a block is in.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public record ChunkPos(int x, int z) {
    public ChunkPos(BlockPos pos) { this(pos.getX() >> 4, pos.getZ() >> 4); }
}
