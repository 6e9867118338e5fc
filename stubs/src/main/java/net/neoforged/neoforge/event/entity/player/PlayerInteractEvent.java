// Stand-in for NeoForge's PlayerInteractEvent: a player's clicks, posted on the game bus before they act.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.*;

public abstract class PlayerInteractEvent extends Event {
    private final Player player;
    private final InteractionHand hand;
    private final BlockPos pos;
    private final Direction face;
    protected PlayerInteractEvent(Player player, InteractionHand hand, BlockPos pos, Direction face) { this.player = player; this.hand = hand; this.pos = pos; this.face = face; }
    public Player getEntity() { return player; }
    public BlockPos getPos() { return pos; }
    public Direction getFace() { return face; }
    public Level getLevel() { return player.level(); }
    public ItemStack getItemStack() { return player.getItemInHand(hand); }

    /**
     * NeoForge's RightClickBlock also carries the hit result and use-block and use-item choices;
     * this stub has none of them.
     */
    public static class RightClickBlock extends PlayerInteractEvent implements ICancellableEvent {
        private InteractionResult result = InteractionResult.PASS;
        public RightClickBlock(Player player, InteractionHand hand, BlockPos pos, Direction face) { super(player, hand, pos, face); }
        public InteractionResult getCancellationResult() { return result; }
        public void setCancellationResult(InteractionResult r) { result = r; }
    }
}
