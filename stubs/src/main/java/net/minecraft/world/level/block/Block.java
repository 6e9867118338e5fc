// Stand-in for Minecraft's Block: a block kind with a default state.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;

public class Block extends BlockBehaviour implements ItemLike {
    public static final int UPDATE_ALL = 3, UPDATE_ALL_IMMEDIATE = 11;
    /**
     * The default state has no properties, unlike Minecraft's, which holds every property the
     * block's state definition declares.
     */
    private BlockState defaultState = new BlockState(this, Map.of());
    public Block(Properties properties) { super(properties); }
    protected final void registerDefaultState(BlockState state) { defaultState = state; }
    public final BlockState defaultBlockState() { return defaultState; }
    public Item asItem() { return Item.BY_BLOCK.getOrDefault(this, Items.AIR); }
    public FluidState getFluidState(BlockState state) { return Fluids.EMPTY.defaultFluidState(); }
    public String toString() { return "Block{" + BuiltInRegistries.BLOCK.getKey(this) + "}"; }
}
