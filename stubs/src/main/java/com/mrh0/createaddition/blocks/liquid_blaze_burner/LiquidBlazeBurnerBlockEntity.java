// Stand-in for Crafts & Additions' LiquidBlazeBurnerBlockEntity: a burner that burns its tank's fluid by liquid burning recipes, or item fuel, and sets its heat through its own record of it.
package com.mrh0.createaddition.blocks.liquid_blaze_burner;

import com.mrh0.createaddition.index.CARecipes;
import com.mrh0.createaddition.recipe.liquid_burning.LiquidBurningRecipe;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlock;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlockEntity;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlock.HeatLevel;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlockEntity.FuelType;
import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.fluid.SmartFluidTank;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler.FluidAction;
import net.neoforged.neoforge.fluids.capability.templates.FluidTank;

public class LiquidBlazeBurnerBlockEntity extends SmartBlockEntity {
    public static final BlockEntityType<LiquidBlazeBurnerBlockEntity> TYPE = type("createaddition:liquid_blaze_burner");
    protected FluidTank tankInventory;
    public FuelType activeFuel = FuelType.NONE;
    public int remainingBurnTime;
    protected HeatLevel heatLevel;
    public LiquidBlazeBurnerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); tankInventory = createInventory(); heatLevel = state.getValue(BlazeBurnerBlock.HEAT_LEVEL); }
    protected SmartFluidTank createInventory() { return new SmartFluidTank(4000, f -> { if (level != null) notifyUpdate(); }); }
    public boolean tryUpdateFuel(ItemStack stack, boolean forceOverflow, boolean simulate) {
        int[] fuel = BlazeBurnerBlockEntity.refuel(stack, activeFuel, remainingBurnTime, forceOverflow);
        if (fuel == null) return false;
        if (!simulate) { activeFuel = FuelType.values()[fuel[0]]; remainingBurnTime = fuel[1]; notifyUpdate(); }
        return true;
    }
    @Override public void tick() { burningTick(); }
    protected void burningTick() {
        if (level == null) return;
        if (remainingBurnTime > 0) remainingBurnTime--;
        if (remainingBurnTime <= 0) {
            activeFuel = FuelType.NONE;
            FluidStack fluid = tankInventory.getFluid();
            for (RecipeHolder<LiquidBurningRecipe> h : level.getRecipeManager().getAllRecipesFor(CARecipes.LIQUID_BURNING_TYPE.get())) {
                LiquidBurningRecipe r = h.value();
                if (!r.getFluidInput().ingredient().test(fluid) || fluid.getAmount() < r.getFluidInput().amount()) continue;
                tankInventory.drain(r.getFluidInput().amount(), FluidAction.EXECUTE);
                remainingBurnTime = r.getBurnTime();
                activeFuel = r.isSuperheated() ? FuelType.SPECIAL : FuelType.NORMAL;
                break;
            }
        }
        setBlockHeat(getHeatLevelFromFuelType(activeFuel));
    }
    protected void setBlockHeat(HeatLevel heat) {
        if (heat == heatLevel || level == null || level.isClientSide) return;
        heatLevel = heat;
        level.setBlock(worldPosition, getBlockState().setValue(BlazeBurnerBlock.HEAT_LEVEL, heat), 3);
    }
    protected HeatLevel getHeatLevelFromFuelType(FuelType fuel) { return fuel == FuelType.SPECIAL ? HeatLevel.SEETHING : fuel == FuelType.NORMAL ? HeatLevel.KINDLED : HeatLevel.NONE; }
    @Override
    protected void write(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) { tag.put("TankContent", tankInventory.writeToNBT(registries, new CompoundTag())); tag.putInt("fuelLevel", activeFuel.ordinal()); tag.putInt("burnTimeRemaining", remainingBurnTime); }
    @Override
    protected void read(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) { tankInventory.readFromNBT(registries, tag.getCompound("TankContent")); activeFuel = FuelType.values()[tag.getInt("fuelLevel")]; remainingBurnTime = tag.getInt("burnTimeRemaining"); }
}
