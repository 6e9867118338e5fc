// Stand-in for Minecraft's Player: a creative flag, the messages shown to it and its right click on a block.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

public class Player extends LivingEntity {
    public boolean creative;
    public final List<Component> messages = new ArrayList<>();
    public Player(Level level) { super(EntityType.PLAYER, level); }
    public boolean isCreative() { return creative; }
    /**
     * Sneaking never skips the block and there is no empty-hand block use; any block result but
     * pass becomes SUCCESS.
     */
    public InteractionResult useItemOn(BlockPos pos, Direction face) {
        PlayerInteractEvent.RightClickBlock e = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(this, InteractionHand.MAIN_HAND, pos, face));
        if (e.isCanceled()) return e.getCancellationResult();
        BlockHitResult hit = new BlockHitResult(face, pos);
        ItemInteractionResult r = level().getBlockState(pos).useItemOn(getItemInHand(InteractionHand.MAIN_HAND), level(), this, InteractionHand.MAIN_HAND, hit);
        return r != ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION ? InteractionResult.SUCCESS : getItemInHand(InteractionHand.MAIN_HAND).getItem().useOn(new UseOnContext(this, InteractionHand.MAIN_HAND, hit));
    }
    /**
     * Only recorded, not sent.
     */
    public void displayClientMessage(Component message, boolean actionBar) { messages.add(message); }
}
