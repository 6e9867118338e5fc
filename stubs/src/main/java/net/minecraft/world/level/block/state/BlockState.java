// Stand-in for Minecraft's BlockState: a block and its property values.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;

public record BlockState(Block getBlock, Map<Property<?>, Comparable<?>> values) {
    public boolean is(Block b) { return getBlock == b; }
    public boolean is(TagKey<Block> tag) { return BuiltInRegistries.BLOCK.isTagged(tag, getBlock); }
    public boolean hasProperty(Property<?> p) { return values.containsKey(p); }
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T getValue(Property<T> p) {
        if (!values.containsKey(p)) throw new IllegalArgumentException("Cannot get property " + p + " as it does not exist in " + this);
        return (T) values.get(p);
    }
    /**
     * Adds a missing property, where Minecraft throws.
     */
    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> p, V v) { Map<Property<?>, Comparable<?>> m = new HashMap<>(values); m.put(p, v); return new BlockState(getBlock, Map.copyOf(m)); }
    public ItemInteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hit) { return getBlock.useItemOn(stack, this, level, hit.getBlockPos(), player, hand, hit); }
    public boolean isAir() { return getBlock.properties.isAir; }
    /**
     * Follows collision, not Minecraft's separate replaceable flag.
     */
    public boolean canBeReplaced() { return !getBlock.properties.hasCollision; }
    public FluidState getFluidState() { return getBlock.getFluidState(this); }
    /**
     * Any colliding block is sturdy on every face; Minecraft checks the block's shape.
     */
    public boolean isFaceSturdy(LevelAccessor level, BlockPos pos, Direction face) { return getBlock.properties.hasCollision; }
}
