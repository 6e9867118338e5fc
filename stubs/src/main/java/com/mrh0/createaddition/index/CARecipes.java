// Stand-in for Crafts & Additions' CARecipes: the liquid burning recipe type and serializer, registered under "createaddition".
package com.mrh0.createaddition.index;

import com.mojang.serialization.MapCodec;
import com.mrh0.createaddition.recipe.liquid_burning.LiquidBurningRecipe;
import java.util.function.Supplier;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.*;

public class CARecipes {
    private static final ResourceLocation ID = ResourceLocation.parse("createaddition:liquid_burning");
    private static final RecipeType<LiquidBurningRecipe> TYPE = RecipeType.simple(ID);
    public static final Supplier<RecipeType<LiquidBurningRecipe>> LIQUID_BURNING_TYPE = () -> TYPE;
    /**
     * Only a JSON codec is given; Minecraft's RecipeSerializer also supplies a network stream
     * codec.
     */
    public static final RecipeSerializer<LiquidBurningRecipe> LIQUID_BURNING_SERIALIZER = new RecipeSerializer<>() {
        public MapCodec<LiquidBurningRecipe> codec() { return LiquidBurningRecipe.CODEC; }
    };
    static {
        BuiltInRegistries.RECIPE_TYPE.register(ID, TYPE);
        BuiltInRegistries.RECIPE_SERIALIZER.register(ID, LIQUID_BURNING_SERIALIZER);
    }
}
