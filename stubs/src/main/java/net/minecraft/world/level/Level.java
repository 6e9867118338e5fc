// Stand-in for Minecraft's Level: blocks, block entities, entities, a clock, queued work and shown particles.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.*;
import net.neoforged.neoforge.event.tick.*;

public class Level implements LevelAccessor {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("overworld"));
    public final boolean isClientSide;
    public final RandomSource random = RandomSource.create();
    private final ResourceKey<Level> dimension;
    protected long gameTime;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final Set<ChunkPos> unloaded = new HashSet<>();
    public final Queue<Runnable> work = new ArrayDeque<>();
    public record Shown(ParticleOptions type, BlockPos pos) {}
    public final List<Shown> shown = new ArrayList<>();
    public Level(ResourceKey<Level> dimension, boolean isClientSide) { this.dimension = dimension; this.isClientSide = isClientSide; }
    protected Level(boolean isClientSide) { this(OVERWORLD, isClientSide); }
    public ResourceKey<Level> dimension() { return dimension; }
    public boolean isClientSide() { return isClientSide; }
    public long getGameTime() { return gameTime; }
    public RegistryAccess registryAccess() { return RegistryAccess.INSTANCE; }
    public RecipeManager getRecipeManager() { return RecipeManager.INSTANCE; }
    public boolean isLoaded(BlockPos pos) { return !unloaded.contains(new ChunkPos(pos)); }
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    public FluidState getFluidState(BlockPos pos) { return getBlockState(pos).getFluidState(); }
    /**
     * Returns true even when nothing changes and runs no neighbor updates, onPlace or onRemove,
     * unlike the game.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        pos = pos.immutable();
        BlockState old = getBlockState(pos);
        if (state.isAir()) blocks.remove(pos); else blocks.put(pos, state);
        BlockEntity be = getBlockEntity(pos);
        if (old.getBlock() != state.getBlock()) {
            if ((be = blockEntities.remove(pos)) != null) be.setRemoved();
            if (state.getBlock() instanceof EntityBlock eb && (be = eb.newBlockEntity(pos, state)) != null) setBlockEntity(be);
        } else if (be != null) be.setBlockState(state);
        if ((flags & 1) != 0) NeoForge.EVENT_BUS.post(new BlockEvent.NeighborNotifyEvent(this, pos));
        return true;
    }
    /**
     * Always leaves air; the game leaves the removed block's fluid in place.
     */
    public boolean removeBlock(BlockPos pos, boolean moving) { return setBlock(pos, Blocks.AIR.defaultBlockState(), 3); }
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    public void setBlockEntity(BlockEntity be) { be.setLevel(this); blockEntities.put(be.getBlockPos(), be); }
    public Map<BlockPos, BlockEntity> blockEntities() { return blockEntities; }
    /**
     * No EntityJoinLevelEvent and no duplicate check; the game can refuse the entity.
     */
    public boolean addFreshEntity(Entity e) { e.setLevel(this); return entities.add(e); }
    /**
     * Records the block position instead of drawing, on either side; velocity is dropped.
     */
    public void addParticle(ParticleOptions p, double x, double y, double z, double dx, double dy, double dz) { shown.add(new Shown(p, BlockPos.containing(x, y, z))); }
    /**
     * Only Post tick events are posted, never the Pre events the game also fires.
     */
    public void tick() {
        for (Runnable r; (r = work.poll()) != null; ) r.run();
        gameTime++;
        for (BlockEntity be : new ArrayList<>(blockEntities.values())) if (!be.isRemoved()) be.tick();
        for (Entity e : new ArrayList<>(entities)) { e.tick(); NeoForge.EVENT_BUS.post(new EntityTickEvent.Post(e)); }
        NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(this));
    }
    public void loadChunk(ChunkPos pos) { unloaded.remove(pos); NeoForge.EVENT_BUS.post(new ChunkEvent.Load(new LevelChunk(this, pos), this)); }
}
