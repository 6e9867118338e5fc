// Stand-in for Minecraft's FluidState: the fluid at a position.
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;
import net.neoforged.neoforge.fluids.FluidType;

/**
 * Carries no amount or falling property, unlike Minecraft's.
 */
public record FluidState(Fluid getType) {
    public boolean isSource() { return getType.isSource(this); }
    public boolean isSourceOfType(Fluid f) { return getType == f && isSource(); }
    public boolean is(Fluid f) { return getType == f; }
    public boolean is(TagKey<Fluid> tag) { return getType.is(tag); }
    public FluidType getFluidType() { return getType.getFluidType(); }
}
