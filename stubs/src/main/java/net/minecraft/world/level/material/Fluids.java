// Stand-in for Minecraft's Fluids: vanilla fluids.
package net.minecraft.world.level.material;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

public class Fluids {
    public static final Fluid EMPTY = Registry.register(BuiltInRegistries.FLUID, "empty", new Fluid());
    /**
     * Unlike Minecraft, flowing water is absent and lava and water behave alike.
     */
    public static final FlowingFluid FLOWING_LAVA = Registry.register(BuiltInRegistries.FLUID, "flowing_lava", new Liquid(false)), LAVA = Registry.register(BuiltInRegistries.FLUID, "lava", new Liquid(true)),
        WATER = Registry.register(BuiltInRegistries.FLUID, "water", new Liquid(true));

    private static class Liquid extends FlowingFluid {
        private final boolean source;
        Liquid(boolean source) { this.source = source; }
        public boolean isSource(FluidState state) { return source; }
    }
}
