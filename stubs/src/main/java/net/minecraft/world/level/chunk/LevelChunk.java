// Stand-in for Minecraft's LevelChunk: one chunk of a level and its block entities.
package net.minecraft.world.level.chunk;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.BlockEntity;

public class LevelChunk extends ChunkAccess {
    private final Level level;
    public LevelChunk(Level level, ChunkPos pos) { super(pos); this.level = level; }
    public Level getLevel() { return level; }
    /**
     * A fresh copy each call, not Minecraft's live chunk map.
     */
    public Map<BlockPos, BlockEntity> getBlockEntities() {
        Map<BlockPos, BlockEntity> m = new LinkedHashMap<>();
        level.blockEntities().forEach((p, be) -> { if (new ChunkPos(p).equals(chunkPos)) m.put(p, be); });
        return m;
    }
}
