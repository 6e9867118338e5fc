// Stand-in for Minecraft's ChunkAccess: a chunk at a position.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.ChunkPos;

public abstract class ChunkAccess {
    protected final ChunkPos chunkPos;
    protected ChunkAccess(ChunkPos pos) { chunkPos = pos; }
}
