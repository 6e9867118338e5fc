package com.zalrerix.createsuperheated.content;

import com.zalrerix.createsuperheated.CreateSuperheated;
import com.zalrerix.createsuperheated.registry.CSBlocks;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.BlockEvent;

/**
 * Turns plain magma blocks into blazing magma blocks when they are fed from
 * below (see {@link BlazingMagmaBlock#isFedFromBelow}). Event-driven, no
 * polling: checked on neighbour updates and on block placement, and the
 * conversion is immediate. Nearby players are awarded an advancement.
 */
@EventBusSubscriber(modid = CreateSuperheated.MOD_ID)
public class SuperheatedMagmaEvents {

    @SubscribeEvent
    public static void onNeighborNotify(BlockEvent.NeighborNotifyEvent event) {
        LevelAccessor level = event.getLevel();
        if (level.isClientSide()) return;
        BlockPos pos = event.getPos();
        // Checks the changed block, the one above it, and the block above each horizontal
        // neighbour. No other magma is rechecked.
        trySuperheat(level, pos);              // the block that changed
        trySuperheat(level, pos.above());      // the block directly above it
        // the blocks above each horizontal neighbour
        for (Direction side : Direction.Plane.HORIZONTAL) {
            trySuperheat(level, pos.relative(side).above());
        }
    }

    @SubscribeEvent
    public static void onBlockPlaced(BlockEvent.EntityPlaceEvent event) {
        if (event.getLevel().isClientSide()) return;
        // Placement checks only the placed block and the one above it.
        trySuperheat(event.getLevel(), event.getPos());
        trySuperheat(event.getLevel(), event.getPos().above());
    }

    /**
     * Superheats the magma at {@code pos} iff it's plain magma fed from
     * below (see {@link BlazingMagmaBlock#isFedFromBelow}).
     */
    private static void trySuperheat(LevelAccessor level, BlockPos pos) {
        // Once converted, the block is no longer plain magma, so a repeat call for the same
        // position does nothing.
        if (!level.getBlockState(pos).is(Blocks.MAGMA_BLOCK)) return;
        // isFedFromBelow needs a full Level, so other accessors are skipped.
        if (!(level instanceof Level lvl)) return;
        if (!BlazingMagmaBlock.isFedFromBelow(lvl, pos)) return;
        level.setBlock(pos, CSBlocks.BLAZING_MAGMA_BLOCK.get().defaultBlockState(), Block.UPDATE_ALL);
        awardNearby(lvl, pos);
    }

    /** Awards the {@code superheated_magma} advancement to every player within 12 blocks. */
    private static void awardNearby(Level level, BlockPos pos) {
        if (!(level instanceof ServerLevel server)) return;
        AdvancementHolder adv = server.getServer().getAdvancements()
                .get(CreateSuperheated.asResource("superheated_magma"));
        // If the advancement is missing, awarding is skipped but the conversion has already
        // happened.
        if (adv == null) return;
        for (ServerPlayer player : server.players()) {
            // closerThan is strict and measured from the player's block position, so a player
            // exactly 12 blocks away is not awarded.
            if (player.blockPosition().closerThan(pos, 12)) {
                // Awards the "make" criterion; a player who already holds it gains nothing
                // further.
                player.getAdvancements().award(adv, "make");
            }
        }
    }
}
