// Stand-in for NeoForge's BlockEvent: block change events on the game bus.
package net.neoforged.neoforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;

public abstract class BlockEvent extends Event {
    private final LevelAccessor level;
    private final BlockPos pos;
    protected BlockEvent(LevelAccessor level, BlockPos pos) { this.level = level; this.pos = pos; }
    public LevelAccessor getLevel() { return level; }
    public BlockPos getPos() { return pos; }
    /**
     * Neither event here is cancellable, unlike NeoForge, where both implement ICancellableEvent.
     */
    public static class NeighborNotifyEvent extends BlockEvent { public NeighborNotifyEvent(LevelAccessor level, BlockPos pos) { super(level, pos); } }
    public static class EntityPlaceEvent extends BlockEvent { public EntityPlaceEvent(LevelAccessor level, BlockPos pos) { super(level, pos); } }
}
