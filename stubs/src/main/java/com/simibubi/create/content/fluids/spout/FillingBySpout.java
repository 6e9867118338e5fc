// Stand-in for Create's FillingBySpout: whether a spout can fill an item, the fluid it costs, and the filled item;
// filling takes the cost out of the fluid handed in.
package com.simibubi.create.content.fluids.spout;

import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.fluids.FluidStack;

public class FillingBySpout {
    public static boolean canItemBeFilled(Level level, ItemStack stack) { return stack.is(Items.BUCKET); }
    public static int getRequiredAmountForItem(Level level, ItemStack stack, FluidStack availableFluid) {
        return stack.is(Items.BUCKET) && !availableFluid.isEmpty() && availableFluid.getFluid().getBucket() != Items.AIR ? 1000 : -1;
    }
    public static ItemStack fillItem(Level level, int requiredAmount, ItemStack stack, FluidStack availableFluid) {
        Item bucket = availableFluid.getFluid().getBucket();
        availableFluid.shrink(requiredAmount); // the cost comes out first, whether or not the item can be filled
        if (!stack.is(Items.BUCKET) || bucket == Items.AIR || requiredAmount < 1000) return ItemStack.EMPTY;
        stack.shrink(1);
        return new ItemStack(bucket);
    }
}
