// Stand-in for NeoForge's FluidStack: a fluid and an amount in mB.
package net.neoforged.neoforge.fluids;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.material.*;

public class FluidStack {
    public static final FluidStack EMPTY = new FluidStack(Fluids.EMPTY, 0);
    private final Fluid fluid;
    private int amount;
    public FluidStack(Fluid fluid, int amount) { this.fluid = fluid; this.amount = amount; }
    public boolean isEmpty() { return amount <= 0 || fluid == Fluids.EMPTY; }
    @Override public String toString() { return amount + " " + net.minecraft.core.registries.BuiltInRegistries.FLUID.getKey(fluid); }
    public Fluid getFluid() { return isEmpty() ? Fluids.EMPTY : fluid; }
    public int getAmount() { return isEmpty() ? 0 : amount; }
    public void grow(int a) { amount += a; }
    public void shrink(int a) { amount -= a; }
    public boolean is(TagKey<Fluid> tag) { return getFluid().is(tag); }
    public FluidStack copy() { return new FluidStack(fluid, amount); }
    public FluidStack copyWithAmount(int a) { return new FluidStack(fluid, a); }
    /**
     * Compares only the fluid; NeoForge's version also requires equal data components.
     */
    public static boolean isSameFluidSameComponents(FluidStack a, FluidStack b) { return a.getFluid() == b.getFluid(); }
}
