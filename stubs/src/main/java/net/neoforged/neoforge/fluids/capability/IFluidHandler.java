// Stand-in for NeoForge's IFluidHandler: fill and drain a fluid container.
package net.neoforged.neoforge.fluids.capability;

import net.neoforged.neoforge.fluids.FluidStack;

public interface IFluidHandler {
    enum FluidAction { EXECUTE }
    int fill(FluidStack resource, FluidAction action);
    FluidStack drain(int maxDrain, FluidAction action);
}
