// Stand-in for Create's SmartFluidTank: a fluid tank that reports changes.
package com.simibubi.create.foundation.fluid;

import java.util.function.Consumer;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.templates.FluidTank;

public class SmartFluidTank extends FluidTank {
    private final Consumer<FluidStack> updateCallback;
    public SmartFluidTank(int capacity, Consumer<FluidStack> updateCallback) { super(capacity); this.updateCallback = updateCallback; }
    @Override protected void onContentsChanged() { updateCallback.accept(getFluid()); }
}
