/*
 * Registers the superheating recipe serializer and recipe type, and wraps both in an
 * IRecipeTypeInfo for Create's processing code. The serializer builds SuperheatingRecipe through
 * Create's standard processing serializer, and the info object hands out the registered values
 * when asked.
 */
package com.zalrerix.createsuperheated.registry;

import com.zalrerix.createsuperheated.CreateSuperheated;
import com.zalrerix.createsuperheated.content.superheating.SuperheatingRecipe;
import com.simibubi.create.content.processing.recipe.StandardProcessingRecipe;
import com.simibubi.create.foundation.recipe.IRecipeTypeInfo;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeInput;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CSRecipeTypes {

    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS =
            DeferredRegister.create(Registries.RECIPE_SERIALIZER, CreateSuperheated.MOD_ID);
    public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES =
            DeferredRegister.create(Registries.RECIPE_TYPE, CreateSuperheated.MOD_ID);

    public static final DeferredHolder<RecipeSerializer<?>, StandardProcessingRecipe.Serializer<SuperheatingRecipe>> SUPERHEATING_SERIALIZER =
            RECIPE_SERIALIZERS.register("superheating",
                    () -> new StandardProcessingRecipe.Serializer<>(SuperheatingRecipe::new));

    /**
     * RecipeType.simple gives the type the same superheating id as the serializer, so one id names
     * both.
     */
    public static final DeferredHolder<RecipeType<?>, RecipeType<SuperheatingRecipe>> SUPERHEATING_TYPE =
            RECIPE_TYPES.register("superheating",
                    () -> RecipeType.simple(CreateSuperheated.asResource("superheating")));

    /**
     * All three getters share the superheating id; the serializer and type getters call get() on
     * their holders, so they work only after registration has run.
     */
    public static final IRecipeTypeInfo SUPERHEATING = new IRecipeTypeInfo() {
        private final ResourceLocation id = CreateSuperheated.asResource("superheating");

        @Override
        public ResourceLocation getId() {
            return id;
        }

        // The cast is unchecked, because the caller chooses T; asking for anything other than the
        // registered serializer fails only where the result is used.
        @SuppressWarnings("unchecked")
        @Override
        public <T extends RecipeSerializer<?>> T getSerializer() {
            return (T) SUPERHEATING_SERIALIZER.get();
        }

        @SuppressWarnings("unchecked")
        @Override
        public <I extends RecipeInput, R extends Recipe<I>> RecipeType<R> getType() {
            return (RecipeType<R>) SUPERHEATING_TYPE.get();
        }
    };
}
