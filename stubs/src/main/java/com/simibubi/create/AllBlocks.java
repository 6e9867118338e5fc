// Stand-in for Create's AllBlocks: the blocks the mod and the fan's air current use, with their items, registered under "create".
package com.simibubi.create;

import com.simibubi.create.content.fluids.spout.SpoutBlockEntity;
import com.simibubi.create.content.kinetics.fan.EncasedFanBlockEntity;
import com.simibubi.create.content.logistics.depot.DepotBlockEntity;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlock;
import java.util.function.Function;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class AllBlocks {
    public static final Entry<BlazeBurnerBlock> BLAZE_BURNER = block("blaze_burner", BlazeBurnerBlock::new);
    /**
     * Each of these is a plain block that only makes its block entity, unlike Create, which gives
     * each its own block class.
     */
    public static final Entry<WithEntity> ENCASED_FAN = block("encased_fan", p -> new WithEntity(p, EncasedFanBlockEntity::new)),
        SPOUT = block("spout", p -> new WithEntity(p, (pos, s) -> new SpoutBlockEntity(SpoutBlockEntity.TYPE, pos, s))),
        DEPOT = block("depot", p -> new WithEntity(p, DepotBlockEntity::new));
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
    public static class WithEntity extends Block implements EntityBlock {
        private final BlockEntityType.BlockEntitySupplier<?> factory;
        public WithEntity(Properties properties, BlockEntityType.BlockEntitySupplier<?> factory) { super(properties); this.factory = factory; }
        @Override public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return factory.create(pos, state); }
    }
}
