package com.zalrerix.createsuperheated.content;

import com.zalrerix.createsuperheated.CreateSuperheated;
import com.zalrerix.createsuperheated.registry.CSItems;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlockEntity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.chunk.LevelChunk;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.ChunkEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

/**
 * Activation detection and particles for Superheated burners, without polling
 * every burner every tick.
 *
 * <ul>
 *   <li>Right-clicking a burner with a superheated fuel item, or loading a chunk
 *       that contains burners, enqueues the burner position.</li>
 *   <li>The queue is drained on the next server level tick for the matching
 *       dimension, where each burner is verified and, if superheated, tracked.</li>
 * </ul>
 *
 * Active positions are keyed by dimension because identical {@link BlockPos}es
 * exist in every world.
 */
@EventBusSubscriber(modid = CreateSuperheated.MOD_ID)
public class SuperheatedBurnerEvents {

    // ─── Queue + activation ──────────────────────────────────

    private static final Queue<GlobalPos> PENDING_CHECKS = new ConcurrentLinkedQueue<>();

    /**
     * Maps dimension to burner position to the game time its fuel runs out, as stamped in verify.
     * It is only read and written from onLevelTick.
     */
    private static final Map<ResourceKey<Level>, Map<BlockPos, Long>> ACTIVE = new HashMap<>();

    // ─── Fuel application ────────────────────────────────────

    /**
     * Right-clicking a burner with a superheated blaze cake or lava bucket is
     * enqueued, not verified inline: the fuel is applied after this event, so
     * the burner is checked on the next tick.
     */
    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        Level level = event.getLevel();
        // The queue and the tracking are server-only.
        if (level.isClientSide()) return;
        ItemStack stack = event.getItemStack();
        if (!stack.is(CSItems.SUPERHEATED_BLAZE_CAKE.get())
                && !stack.is(CSItems.SUPERHEATED_LAVA_BUCKET.get())) return;
        // Only the block entity type is checked here; whether the fuel took is decided in verify.
        if (!(level.getBlockEntity(event.getPos()) instanceof BlazeBurnerBlockEntity)) return;
        // immutable() so the queued position cannot change if the caller reuses the object.
        PENDING_CHECKS.add(GlobalPos.of(level.dimension(), event.getPos().immutable()));
    }

    // ─── Spread via chunk load ───────────────────────────────

    /**
     * Re-checks every burner in a chunk as it loads, so burners that were
     * superheated before an unload are picked up again.
     */
    @SubscribeEvent
    public static void onChunkLoad(ChunkEvent.Load event) {
        if (event.getLevel() == null || event.getLevel().isClientSide()) return;
        // Other chunk kinds, such as chunks still generating, are skipped.
        if (!(event.getChunk() instanceof LevelChunk chunk)) return;
        ResourceKey<Level> dim = chunk.getLevel().dimension();
        for (var entry : chunk.getBlockEntities().entrySet()) {
            if (entry.getValue() instanceof BlazeBurnerBlockEntity) {
                // The map key is copied for the same reason as in onRightClickBlock.
                PENDING_CHECKS.add(GlobalPos.of(dim, entry.getKey().immutable()));
            }
        }
    }

    // ─── Tick: drain queue, emit particles ───────────────────

    @SubscribeEvent
    public static void onLevelTick(LevelTickEvent.Post event) {
        if (!(event.getLevel() instanceof ServerLevel level)) return;
        // Draining first lets a burner verified this tick emit particles on the same tick.
        drainPendingChecks(level);
        tickParticles(level);
    }

    /**
     * Verifies every queued position belonging to this level. Entries for other
     * dimensions stay queued until that dimension ticks.
     */
    private static void drainPendingChecks(ServerLevel level) {
        if (PENDING_CHECKS.isEmpty()) return;
        // Adds from other threads during this pass may not be seen until the next tick. Entries
        // for other dimensions return false and stay queued.
        PENDING_CHECKS.removeIf(entry -> {
            if (!entry.dimension().equals(level.dimension())) return false;
            verify(level, entry.pos());
            return true;
        });
    }

    private static void verify(ServerLevel level, BlockPos pos) {
        // The entry leaves the queue even when skipped; a later chunk load queues it again.
        if (!level.isLoaded(pos)) return;
        if (!(level.getBlockEntity(pos) instanceof BlazeBurnerBlockEntity burner)) return;
        // Stamping before the check below means fresh superheated fuel already passes
        // isSuperheated on this tick.
        if (SuperheatedBurners.isBeyondVanillaSpecial(burner)) {
            SuperheatedBurners.mark(burner);
        }
        // Verifying a tracked burner again only overwrites its entry, so duplicate queue entries
        // are harmless.
        if (SuperheatedBurners.isSuperheated(burner)) {
            ACTIVE.computeIfAbsent(level.dimension(), d -> new HashMap<>())
                  .put(pos, level.getGameTime() + burner.getRemainingBurnTime());
        }
    }

    /**
     * Runs every 3 ticks. For each tracked burner: drop it if unloaded or no
     * longer superheated, otherwise emit soul-fire flames above it, plus an
     * end-rod sparkle every 12 ticks.
     */
    private static void tickParticles(ServerLevel level) {
        long now = level.getGameTime();
        // At game time 300 this runs; at 301 and 302 it returns.
        if (now % 3L != 0L) return;

        Map<BlockPos, Long> activePositions = ACTIVE.get(level.dimension());
        if (activePositions == null || activePositions.isEmpty()) return;

        // An explicit iterator lets entries be removed while walking the map.
        Iterator<Map.Entry<BlockPos, Long>> iter = activePositions.entrySet().iterator();
        while (iter.hasNext()) {
            var entry = iter.next();
            BlockPos pos = entry.getKey();
            if (!level.isLoaded(pos)) {
                iter.remove();
                continue;
            }
            BlockEntity be = level.getBlockEntity(pos);
            // This also fails when the block entity is gone or replaced, so broken burners drop
            // out here.
            if (!SuperheatedBurners.isSuperheated(be)) {
                iter.remove();
                continue;
            }

            // Centre of the block, just below its top face.
            double x = pos.getX() + 0.5;
            double y = pos.getY() + 0.9;
            double z = pos.getZ() + 0.5;

            level.sendParticles(ParticleTypes.SOUL_FIRE_FLAME,
                    x, y, z, 2, 0.22, 0.18, 0.22, 0.004);

            // Game time is already a multiple of 3 here, so this fires on multiples of 12, every
            // fourth pass.
            if (level.getGameTime() % 12L == 0L) {
                level.sendParticles(ParticleTypes.END_ROD,
                        x, y + 0.25, z, 1, 0.15, 0.1, 0.15, 0.01);
            }
        }
    }
}
