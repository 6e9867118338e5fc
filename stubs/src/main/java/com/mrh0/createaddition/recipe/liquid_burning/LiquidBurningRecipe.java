// Stand-in for Crafts & Additions' LiquidBurningRecipe: a fluid a liquid blaze burner burns, for how long, and whether superheated.
package com.mrh0.createaddition.recipe.liquid_burning;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.mrh0.createaddition.index.CARecipes;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.fluids.crafting.SizedFluidIngredient;

public record LiquidBurningRecipe(SizedFluidIngredient getFluidInput, int getBurnTime, boolean isSuperheated) implements Recipe<RecipeInput> {
    public static final MapCodec<LiquidBurningRecipe> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
            SizedFluidIngredient.FLAT_CODEC.fieldOf("input").forGetter(LiquidBurningRecipe::getFluidInput),
            Codec.INT.fieldOf("burnTime").forGetter(LiquidBurningRecipe::getBurnTime),
            Codec.BOOL.optionalFieldOf("superheated", false).forGetter(LiquidBurningRecipe::isSuperheated))
            .apply(i, LiquidBurningRecipe::new));
    public boolean matches(RecipeInput input, Level level) { return false; }
    public RecipeSerializer<?> getSerializer() { return CARecipes.LIQUID_BURNING_SERIALIZER; }
    public RecipeType<?> getType() { return CARecipes.LIQUID_BURNING_TYPE.get(); }
}
