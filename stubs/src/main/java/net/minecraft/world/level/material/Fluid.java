// Stand-in for Minecraft's Fluid: a fluid kind with its default state.
package net.minecraft.world.level.material;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.fluids.FluidType;

public class Fluid {
    private final FluidState defaultState = new FluidState(this);
    public FluidState defaultFluidState() { return defaultState; }
    public boolean isSource(FluidState state) { return false; }
    public boolean is(TagKey<Fluid> tag) { return BuiltInRegistries.FLUID.isTagged(tag, this); }
    /**
     * Lava and water here give air, not their buckets as in Minecraft.
     */
    public Item getBucket() { return Items.AIR; }
    public FluidType getFluidType() { return null; }
    public String toString() { return "Fluid{" + BuiltInRegistries.FLUID.getKey(this) + "}"; }
}
