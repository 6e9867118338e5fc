// Stand-in for Create's CreateRecipeCategory: a JEI category built from an Info that registers its recipes and catalysts.
package com.simibubi.create.compat.jei.category;

import java.util.List;
import java.util.function.Supplier;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.*;

/**
 * This stub does not give JEI the Info's title, background or icon, as Create's class does.
 */
public abstract class CreateRecipeCategory<T extends Recipe<?>> implements IRecipeCategory<RecipeHolder<T>> {
    public record Info<T extends Recipe<?>>(RecipeType<RecipeHolder<T>> recipeType, Component title, IDrawable background, IDrawable icon,
            Supplier<List<RecipeHolder<T>>> recipes, List<Supplier<ItemStack>> catalysts) {}
    protected final Info<T> info;
    public CreateRecipeCategory(Info<T> info) { this.info = info; }
    public RecipeType<RecipeHolder<T>> getRecipeType() { return info.recipeType(); }
    public void registerRecipes(IRecipeRegistration r) { r.addRecipes(info.recipeType(), info.recipes().get()); }
    public void registerCatalysts(IRecipeCatalystRegistration r) { info.catalysts().forEach(s -> r.addRecipeCatalyst(s.get(), info.recipeType())); }
}
