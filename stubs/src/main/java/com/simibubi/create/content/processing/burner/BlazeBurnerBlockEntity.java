// Stand-in for Create's BlazeBurnerBlockEntity: fuel type, burn time counting down, item fuel and heat level.
package com.simibubi.create.content.processing.burner;

import com.simibubi.create.AllTags.AllItemTags;
import com.simibubi.create.api.registry.CreateDataMaps;
import com.simibubi.create.api.registry.CreateDataMaps.BlazeBurnerFuel;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlock.HeatLevel;
import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class BlazeBurnerBlockEntity extends SmartBlockEntity {
    public static final BlockEntityType<BlazeBurnerBlockEntity> TYPE = type("create:heater");
    public FuelType activeFuel = FuelType.NONE;
    public int remainingBurnTime;
    public boolean creative;
    public BlazeBurnerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
    public FuelType getActiveFuel() { return activeFuel; }
    public int getRemainingBurnTime() { return remainingBurnTime; }
    public boolean isCreative() { return creative; }
    public boolean tryUpdateFuel(ItemStack stack, boolean forceOverflow, boolean simulate) {
        int[] fuel = creative ? null : refuel(stack, activeFuel, remainingBurnTime, forceOverflow);
        if (fuel == null) return false;
        if (!simulate) { activeFuel = FuelType.values()[fuel[0]]; remainingBurnTime = fuel[1]; updateHeat(); notifyUpdate(); }
        return true;
    }
    // {fuel type ordinal, new burn time} for an item put into a burner, or null if it does not take it
    public static int[] refuel(ItemStack stack, FuelType active, int remaining, boolean forceOverflow) {
        if (stack.isEmpty()) return null;
        Holder<Item> item = stack.getItemHolder();
        BlazeBurnerFuel f;
        int type = 2, time, cap = Integer.MAX_VALUE;
        if ((f = item.getData(CreateDataMaps.SUPERHEATED_BLAZE_BURNER_FUELS)) != null) time = f.burnTime();
        else if ((f = item.getData(CreateDataMaps.REGULAR_BLAZE_BURNER_FUELS)) != null) { type = 1; time = f.burnTime(); }
        else if (AllItemTags.BLAZE_BURNER_FUEL_SPECIAL.matches(stack)) time = cap = 3700;
        else if ((time = stack.getBurnTime(null)) > 0) type = 1;
        else return null;
        if (type < active.ordinal()) return null;
        int t = Math.min(forceOverflow ? Integer.MAX_VALUE : cap, (type == active.ordinal() ? remaining : 0) + time);
        return type > active.ordinal() || t > remaining ? new int[] {type, t} : null;
    }
    @Override
    public void tick() {
        if (level == null || creative) return;
        // Spent fuel goes straight to NONE here; Create drops special fuel to normal fuel for a
        // while and shows FADING near the end.
        if (remainingBurnTime > 0 && --remainingBurnTime == 0) activeFuel = FuelType.NONE;
        updateHeat();
    }
    protected void updateHeat() {
        HeatLevel heat = activeFuel == FuelType.SPECIAL ? HeatLevel.SEETHING : activeFuel == FuelType.NORMAL ? HeatLevel.KINDLED : HeatLevel.SMOULDERING;
        BlockState s = getBlockState();
        if (level != null && !level.isClientSide && s.hasProperty(BlazeBurnerBlock.HEAT_LEVEL) && s.getValue(BlazeBurnerBlock.HEAT_LEVEL) != heat) level.setBlock(worldPosition, s.setValue(BlazeBurnerBlock.HEAT_LEVEL, heat), 3);
    }
    @Override
    protected void write(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) { tag.putInt("fuelLevel", activeFuel.ordinal()); tag.putInt("burnTimeRemaining", remainingBurnTime); tag.putBoolean("isCreative", creative); }
    @Override
    protected void read(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) { activeFuel = FuelType.values()[tag.getInt("fuelLevel")]; remainingBurnTime = tag.getInt("burnTimeRemaining"); creative = tag.getBoolean("isCreative"); }
    public enum FuelType { NONE, NORMAL, SPECIAL }
}
