// Stand-in for NeoForge's FluidTank: one fluid stack up to a capacity, with a validator.
package net.neoforged.neoforge.fluids.capability.templates;

import java.util.function.Predicate;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;

public class FluidTank implements IFluidHandler {
    protected Predicate<FluidStack> validator = s -> true;
    protected FluidStack fluid = FluidStack.EMPTY;
    protected int capacity;
    public FluidTank(int capacity) { this.capacity = capacity; }
    public FluidTank setValidator(Predicate<FluidStack> v) { if (v != null) validator = v; return this; }
    public boolean isFluidValid(FluidStack s) { return validator.test(s); }
    public FluidStack getFluid() { return fluid; }
    public void setFluid(FluidStack s) { fluid = s; }
    protected void onContentsChanged() {}

    /**
     * The action argument is ignored, so every call fills the tank, whereas NeoForge's FluidTank
     * changes nothing on FluidAction.SIMULATE.
     */
    @Override public int fill(FluidStack res, FluidAction a) {
        if (res.isEmpty() || !isFluidValid(res) || !fluid.isEmpty() && !FluidStack.isSameFluidSameComponents(fluid, res)) return 0;
        int n = Math.min(capacity - fluid.getAmount(), res.getAmount());
        if (n > 0) { if (fluid.isEmpty()) fluid = res.copyWithAmount(n); else fluid.grow(n); onContentsChanged(); }
        return n;
    }
    @Override public FluidStack drain(int max, FluidAction a) {
        int n = Math.min(fluid.getAmount(), max);
        if (n <= 0) return FluidStack.EMPTY;
        FluidStack out = fluid.copyWithAmount(n);
        fluid.shrink(n); if (fluid.isEmpty()) fluid = FluidStack.EMPTY; onContentsChanged();
        return out;
    }

    /**
     * Writes only the fluid's id and amount and drops any data components, where NeoForge saves
     * the whole stack through its codec.
     */
    public CompoundTag writeToNBT(HolderLookup.Provider registries, CompoundTag nbt) {
        if (fluid.isEmpty()) return nbt;
        CompoundTag f = new CompoundTag();
        f.putString("id", BuiltInRegistries.FLUID.getKey(fluid.getFluid()).toString());
        f.putInt("amount", fluid.getAmount());
        nbt.put("Fluid", f);
        return nbt;
    }
    public FluidTank readFromNBT(HolderLookup.Provider registries, CompoundTag nbt) {
        CompoundTag f = nbt.getCompound("Fluid");
        fluid = f.contains("id") ? new FluidStack(BuiltInRegistries.FLUID.get(ResourceLocation.parse(f.getString("id"))), f.getInt("amount")) : FluidStack.EMPTY;
        return this;
    }
}
