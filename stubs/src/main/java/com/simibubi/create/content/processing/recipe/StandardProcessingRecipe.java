// Stand-in for Create's StandardProcessingRecipe: a processing recipe built from its params, with rolled results and its serializer.
package com.simibubi.create.content.processing.recipe;

import com.mojang.serialization.MapCodec;
import com.simibubi.create.foundation.recipe.IRecipeTypeInfo;
import java.util.List;
import java.util.function.Function;
import net.minecraft.core.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.*;

public abstract class StandardProcessingRecipe<I extends RecipeInput> implements Recipe<I> {
    protected final IRecipeTypeInfo typeInfo;
    public final ProcessingRecipeParams params;
    private final NonNullList<Ingredient> ingredients = NonNullList.create();
    public StandardProcessingRecipe(IRecipeTypeInfo typeInfo, ProcessingRecipeParams params) { this.typeInfo = typeInfo; this.params = params; ingredients.addAll(params.ingredients()); }
    /**
     * Nothing here reads these limits; Create checks a recipe's ingredient and result counts
     * against them and logs a warning.
     */
    protected abstract int getMaxInputCount();
    protected abstract int getMaxOutputCount();
    public NonNullList<Ingredient> getIngredients() { return ingredients; }
    public List<ItemStack> getRollableResultsAsItemStacks() { return params.results().stream().map(o -> o.stack().copy()).toList(); }
    public List<ItemStack> rollResults(RandomSource random) { return params.results().stream().map(o -> o.rollOutput(random)).filter(s -> !s.isEmpty()).toList(); }
    public RecipeType<?> getType() { return typeInfo.getType(); }
    public static class Serializer<R extends StandardProcessingRecipe<?>> implements RecipeSerializer<R> {
        private final MapCodec<R> codec;
        public Serializer(Function<ProcessingRecipeParams, R> factory) { codec = ProcessingRecipeParams.CODEC.xmap(factory, r -> r.params); }
        public MapCodec<R> codec() { return codec; }
    }
}
