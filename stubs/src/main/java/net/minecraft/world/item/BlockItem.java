// Stand-in for Minecraft's BlockItem: an item that places its block.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.BlockEvent;

public class BlockItem extends Item {
    private final Block block;
    public BlockItem(Block block, Properties p) { super(p); this.block = block; BY_BLOCK.put(block, this); }
    public InteractionResult useOn(UseOnContext c) {
        Level level = c.getLevel();
        // Always places beside the face, even on a replaceable clicked block, skipping the game's
        // survival and entity checks.
        BlockPos pos = c.getClickedPos().relative(c.getClickedFace());
        if (!level.getBlockState(pos).canBeReplaced()) return InteractionResult.FAIL;
        level.setBlock(pos, block.defaultBlockState(), 11);
        if (c.getPlayer() != null) NeoForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(level, pos));
        if (c.getPlayer() == null || !c.getPlayer().isCreative()) c.getItemInHand().shrink(1);
        return InteractionResult.sidedSuccess(level.isClientSide);
    }
}
