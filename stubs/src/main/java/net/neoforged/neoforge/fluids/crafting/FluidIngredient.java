// Stand-in for NeoForge's FluidIngredient: matches one fluid by id or a fluid tag.
package net.neoforged.neoforge.fluids.crafting;

import net.minecraft.core.registries.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.neoforged.neoforge.fluids.FluidStack;

public record FluidIngredient(String fluid, String tag) {
    public boolean test(FluidStack s) {
        return fluid.isEmpty() ? s.is(TagKey.create(Registries.FLUID, ResourceLocation.parse(tag))) : !s.isEmpty() && ResourceLocation.parse(fluid).equals(BuiltInRegistries.FLUID.getKey(s.getFluid()));
    }
}
