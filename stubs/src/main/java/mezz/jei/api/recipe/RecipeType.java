// Stand-in for JEI's RecipeType: a category's id and recipe class.
package mezz.jei.api.recipe;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.*;

/**
 * The accessors here are uid() and recipeClass(), where JEI's class has getUid() and
 * getRecipeClass().
 */
public record RecipeType<T>(ResourceLocation uid, Class<? extends T> recipeClass) {
    public static <T> RecipeType<T> create(String namespace, String path, Class<? extends T> c) { return new RecipeType<>(ResourceLocation.fromNamespaceAndPath(namespace, path), c); }
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <R extends Recipe<?>> RecipeType<RecipeHolder<R>> createRecipeHolderType(ResourceLocation uid) { return new RecipeType<>(uid, (Class) RecipeHolder.class); }
}
