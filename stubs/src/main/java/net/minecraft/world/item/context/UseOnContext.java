// Stand-in for Minecraft's UseOnContext: an item used on a block face.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class UseOnContext {
    private final Player player;
    private final InteractionHand hand;
    private final BlockHitResult hit;
    public UseOnContext(Player player, InteractionHand hand, BlockHitResult hit) { this.player = player; this.hand = hand; this.hit = hit; }
    public Level getLevel() { return player.level(); }
    public Player getPlayer() { return player; }
    public InteractionHand getHand() { return hand; }
    /**
     * Read live from the player; the game fixes the stack when the context is built.
     */
    public ItemStack getItemInHand() { return player.getItemInHand(hand); }
    public BlockPos getClickedPos() { return hit.getBlockPos(); }
    public Direction getClickedFace() { return hit.getDirection(); }
}
