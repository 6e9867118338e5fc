// Stand-in for Create's ProcessingRecipeParams: a processing recipe's ingredients and results as read from its JSON.
package com.simibubi.create.content.processing.recipe;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.List;
import net.minecraft.world.item.crafting.Ingredient;

public record ProcessingRecipeParams(List<Ingredient> ingredients, List<ProcessingOutput> results) {
    public static final MapCodec<ProcessingRecipeParams> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
            Ingredient.CODEC.listOf().fieldOf("ingredients").forGetter(ProcessingRecipeParams::ingredients),
            ProcessingOutput.CODEC.listOf().fieldOf("results").forGetter(ProcessingRecipeParams::results))
            .apply(i, ProcessingRecipeParams::new));
}
