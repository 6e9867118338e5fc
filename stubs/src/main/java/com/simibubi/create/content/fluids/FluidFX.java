// Stand-in for Create's FluidFX: the particle that shows a fluid dripping.
package com.simibubi.create.content.fluids;

import net.minecraft.core.particles.*;
import net.neoforged.neoforge.fluids.FluidStack;

public class FluidFX {
    public static ParticleOptions getFluidParticle(FluidStack fluid) { return new FluidParticleData(fluid.copy()); }
    public record FluidParticleData(FluidStack fluid) implements ParticleOptions {}
}
