package com.zalrerix.createsuperheated.content;

import com.zalrerix.createsuperheated.registry.CSBlocks;
import com.zalrerix.createsuperheated.registry.CSFluids;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

/**
 * Remembers which entities were last set alight by a superheated source, so their
 * fire can keep burning blue after they leave it. Touching ordinary fire or lava
 * clears the mark.
 */
public class SuperheatedBurnMarks {
    /** entity id -> game time of the most recent superheated contact. */
    private static final Map<Integer, Long> MARKS = new ConcurrentHashMap<>();

    /** Marks older than this are dropped by {@link #sweep(long)}. */
    private static final long STALE_AFTER_TICKS = 600L;

    /**
     * Keyed by entity id, so a later contact overwrites the earlier time and never adds a second
     * entry.
     */
    public static void mark(Entity entity) {
        MARKS.put(entity.getId(), entity.level().getGameTime());
    }

    /**
     * True when the entity's fire should render as superheated: it is touching a
     * superheated source right now, or it still carries a mark and is on fire.
     */
    public static boolean burnsBlue(Entity entity) {
        // Ordinary fire or lava takes precedence and clears any previous mark.
        if (inOrdinarySource(entity)) {
            // After this, the entity only burns blue again once it touches a superheated source.
            MARKS.remove(entity.getId());
            return false;
        }
        if (inSuperheatedSource(entity)) {
            // Refreshing the mark on every contact stops sweep from dropping it while the entity
            // stays in the source.
            mark(entity);
            return true;
        }
        // A mark alone is not enough. Once the fire goes out the entity stops burning blue, though
        // the mark stays until swept or cleared.
        return MARKS.containsKey(entity.getId()) && entity.isOnFire();
    }

    /** Superheated lava fluid or superheated fire overlapping the entity. */
    private static boolean inSuperheatedSource(Entity entity) {
        return entity.isInFluidType(CSFluids.SUPERHEATED_LAVA_TYPE.get())
                || anyBlockTouching(entity, state -> state.is(CSBlocks.SUPERHEATED_FIRE.get()));
    }

    /** Vanilla lava, or any fire-tagged block other than superheated fire. */
    private static boolean inOrdinarySource(Entity entity) {
        return entity.isInLava() || anyBlockTouching(entity,
                state -> state.is(BlockTags.FIRE) && !state.is(CSBlocks.SUPERHEATED_FIRE.get()));
    }

    /** True when any block overlapping the entity's bounding box satisfies the predicate. */
    private static boolean anyBlockTouching(Entity entity, Predicate<BlockState> test) {
        Level level = entity.level();
        AABB box = entity.getBoundingBox();
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        // Flooring both edges covers every block the box overlaps. A box from x 0.7 to 1.3 checks
        // blocks 0 and 1, and a box ending exactly on 2.0 also checks block 2.
        for (int x = Mth.floor(box.minX); x <= Mth.floor(box.maxX); x++) {
            for (int y = Mth.floor(box.minY); y <= Mth.floor(box.maxY); y++) {
                for (int z = Mth.floor(box.minZ); z <= Mth.floor(box.maxZ); z++) {
                    if (test.test(level.getBlockState(pos.set(x, y, z)))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** Drops stale marks so the map stays bounded; the caller drives it. */
    public static void sweep(long gameTime) {
        // The comparison is strictly greater. A mark made at tick 1000 survives a sweep at 1600
        // and is dropped at 1601.
        MARKS.values().removeIf(t -> gameTime - t > STALE_AFTER_TICKS);
    }
}
