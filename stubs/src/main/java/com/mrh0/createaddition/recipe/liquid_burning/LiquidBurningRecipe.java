// Stand-in for Crafts & Additions' LiquidBurningRecipe: a fluid a liquid blaze burner burns, for how long, and whether superheated; read in Create's processing-recipe shape.
package com.mrh0.createaddition.recipe.liquid_burning;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.mrh0.createaddition.index.CARecipes;
import java.util.List;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.fluids.crafting.SizedFluidIngredient;

/**
 * Only matches and getType are given here; Minecraft's Recipe also requires assemble,
 * canCraftInDimensions, getResultItem and getSerializer.
 */
public record LiquidBurningRecipe(SizedFluidIngredient getFluidInput, int getBurnTime, boolean isSuperheated) implements Recipe<RecipeInput> {
    public static final MapCodec<LiquidBurningRecipe> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
            SizedFluidIngredient.FLAT_CODEC.listOf().fieldOf("ingredients").forGetter(r -> List.of(r.getFluidInput())),
            Codec.INT.fieldOf("burn_time").forGetter(LiquidBurningRecipe::getBurnTime),
            Codec.BOOL.optionalFieldOf("superheated", false).forGetter(LiquidBurningRecipe::isSuperheated))
            .apply(i, (in, time, hot) -> new LiquidBurningRecipe(in.get(0), time, hot)));
    public boolean matches(RecipeInput input, Level level) { return false; }
    public RecipeType<?> getType() { return CARecipes.LIQUID_BURNING_TYPE.get(); }
}
