/*
 * Places superheated fire in the air block across the clicked face and charges one durability to
 * the user's held stack. A target that is not air fails, and nothing is placed or spent.
 */
package com.zalrerix.createsuperheated.content;

import com.zalrerix.createsuperheated.registry.CSBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

/**
 * Lights superheated fire where flint and steel would light fire: in the air block beside the
 * clicked face. Each use spends one durability.
 */
public class SuperheatedFlintAndSteelItem extends Item {

    public SuperheatedFlintAndSteelItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        // The fire goes in the neighbour across the clicked face; clicking the top of a block at
        // (0, 64, 0) targets (0, 65, 0).
        BlockPos pos = context.getClickedPos().relative(context.getClickedFace());
        if (!level.getBlockState(pos).isAir()) return InteractionResult.FAIL;
        level.setBlock(pos, CSBlocks.SUPERHEATED_FIRE.get().defaultBlockState(), Block.UPDATE_ALL_IMMEDIATE);
        Player player = context.getPlayer();
        if (player != null) {
            // Durability is spent only when there is a player, so a use with no player places fire
            // at no cost.
            context.getItemInHand().hurtAndBreak(1, player, LivingEntity.getSlotForHand(context.getHand()));
        }
        // Both sides report success, through sidedSuccess, which tells the client and the server
        // apart.
        return InteractionResult.sidedSuccess(level.isClientSide());
    }
}
