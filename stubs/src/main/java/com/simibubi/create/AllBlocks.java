// Stand-in for Create's AllBlocks: the blocks the mod names, with their items, registered under "create".
package com.simibubi.create;

import com.simibubi.create.content.fluids.spout.SpoutBlockEntity;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlock;
import java.util.function.Function;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.*;

public class AllBlocks {
    public static final Entry<BlazeBurnerBlock> BLAZE_BURNER = block("blaze_burner", BlazeBurnerBlock::new);
    public static final Entry<Block> ENCASED_FAN = block("encased_fan", Block::new);
    public static final Entry<SpoutBlock> SPOUT = block("spout", SpoutBlock::new);
    static <T extends Block> Entry<T> block(String id, Function<BlockBehaviour.Properties, T> factory) {
        T block = factory.apply(BlockBehaviour.Properties.of());
        ResourceLocation rl = ResourceLocation.parse("create:" + id);
        BuiltInRegistries.BLOCK.register(rl, block);
        BuiltInRegistries.ITEM.register(rl, new BlockItem(block, new Item.Properties()));
        return new Entry<>(block);
    }
    public record Entry<T extends ItemLike>(T get) {
        public ItemStack asStack() { return new ItemStack(get); }
    }
    public static class SpoutBlock extends Block implements EntityBlock {
        public SpoutBlock(Properties properties) { super(properties); }
        @Override public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new SpoutBlockEntity(SpoutBlockEntity.TYPE, pos, state); }
    }
}
