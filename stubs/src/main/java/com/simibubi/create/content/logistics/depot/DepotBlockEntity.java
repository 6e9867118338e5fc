// Stand-in for Create's DepotBlockEntity: the item stacks lying on a depot.
package com.simibubi.create.content.logistics.depot;

import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class DepotBlockEntity extends SmartBlockEntity {
    public static final BlockEntityType<DepotBlockEntity> TYPE = type("create:depot");
    /**
     * The depot's stacks are a plain public list with no size limit here; Create keeps them in its
     * depot behaviour.
     */
    public List<ItemStack> items = new ArrayList<>();
    public DepotBlockEntity(BlockPos pos, BlockState state) { super(TYPE, pos, state); }
}
