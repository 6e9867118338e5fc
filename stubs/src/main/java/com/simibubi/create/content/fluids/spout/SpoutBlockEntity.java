// Stand-in for Create's SpoutBlockEntity: a fluid tank that fills an item handed to it with what it holds.
package com.simibubi.create.content.fluids.spout;

import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.fluid.SmartFluidTankBehaviour;
import com.simibubi.create.foundation.fluid.SmartFluidTank;
import net.minecraft.core.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.fluids.FluidStack;

public class SpoutBlockEntity extends SmartBlockEntity {
    public static final BlockEntityType<SpoutBlockEntity> TYPE = type("create:spout");
    public SpoutBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); behaviours.put(SmartFluidTankBehaviour.TYPE, new SmartFluidTankBehaviour(new SmartFluidTank(1000, f -> setChanged()))); }
    /**
     * Fills the item at once when called; Create's spout fills items held under it on a belt or
     * depot over several ticks.
     */
    public ItemStack fillItem(ItemStack stack) {
        SmartFluidTank tank = getBehaviour(SmartFluidTankBehaviour.TYPE).getPrimaryHandler();
        FluidStack fluid = tank.getFluid().copy();
        int required = FillingBySpout.canItemBeFilled(level, stack) ? FillingBySpout.getRequiredAmountForItem(level, stack, fluid.copy()) : -1;
        if (required <= 0 || fluid.getAmount() < required) return ItemStack.EMPTY;
        ItemStack out = FillingBySpout.fillItem(level, required, stack, fluid);
        tank.setFluid(fluid); // the tank keeps what the filling left
        return out;
    }
}
