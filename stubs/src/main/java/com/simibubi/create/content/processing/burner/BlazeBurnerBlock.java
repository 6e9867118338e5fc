// Stand-in for Create's BlazeBurnerBlock: heat levels, the HEAT_LEVEL property, its block entity and item fuel on right click.
package com.simibubi.create.content.processing.burner;

import java.util.Locale;
import net.minecraft.core.BlockPos;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;

public class BlazeBurnerBlock extends Block implements EntityBlock {
    public static final EnumProperty<HeatLevel> HEAT_LEVEL = EnumProperty.create("blaze", HeatLevel.class);
    public BlazeBurnerBlock(Properties properties) { super(properties); registerDefaultState(defaultBlockState().setValue(HEAT_LEVEL, HeatLevel.SMOULDERING)); }
    @Override public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new BlazeBurnerBlockEntity(BlazeBurnerBlockEntity.TYPE, pos, state); }
    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!(level.getBlockEntity(pos) instanceof BlazeBurnerBlockEntity be) || !be.tryUpdateFuel(stack, false, level.isClientSide)) return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        if (!level.isClientSide && !player.isCreative()) stack.shrink(1);
        return ItemInteractionResult.sidedSuccess(level.isClientSide);
    }
    public enum HeatLevel implements StringRepresentable {
        /**
         * Create's HeatLevel also has FADING between SMOULDERING and KINDLED, so these ordinals
         * differ from Create's.
         */
        NONE, SMOULDERING, KINDLED, SEETHING;
        @Override public String getSerializedName() { return name().toLowerCase(Locale.ROOT); }
    }
}
