// Stand-in for Minecraft's BlockBehaviour: block properties and use with an item.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
    public final Properties properties;
    protected BlockBehaviour(Properties properties) { this.properties = properties; }
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION; }

    public static class Properties implements Cloneable {
        public boolean hasCollision = true, isAir;
        public SoundType soundType;
        public static Properties of() { return new Properties(); }
        public static Properties ofFullCopy(BlockBehaviour b) { try { return (Properties) b.properties.clone(); } catch (CloneNotSupportedException e) { throw new AssertionError(e); } }
        public Properties sound(SoundType t) { soundType = t; return this; }
        public Properties noCollission() { hasCollision = false; return this; }
        /**
         * Also clears collision here, unlike Minecraft's air(), which only marks the block as air.
         */
        public Properties air() { isAir = true; return noCollission(); }
    }
}
