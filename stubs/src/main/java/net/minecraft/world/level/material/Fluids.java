// Stand-in for Minecraft's Fluids: vanilla fluids.
package net.minecraft.world.level.material;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

public class Fluids {
    public static final Fluid EMPTY = Registry.register(BuiltInRegistries.FLUID, "empty", new Fluid());
    public static final FlowingFluid FLOWING_LAVA = Registry.register(BuiltInRegistries.FLUID, "flowing_lava", new Lava(false)), LAVA = Registry.register(BuiltInRegistries.FLUID, "lava", new Lava(true));

    private static class Lava extends FlowingFluid {
        private final boolean source;
        Lava(boolean source) { this.source = source; }
        public Fluid getSource() { return LAVA; }
        public Fluid getFlowing() { return FLOWING_LAVA; }
        public boolean isSource(FluidState state) { return source; }
    }
}
