package com.zalrerix.createsuperheated.compat.jei;

import com.zalrerix.createsuperheated.content.superheating.SuperheatingRecipe;
import com.simibubi.create.compat.jei.category.CreateRecipeCategory;

import java.util.List;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;

/**
 * The superheating category: the recipe's one input on the left, its outputs on the right in
 * rows of two. Recipes and catalysts come from the Info it is built from.
 */
public class SuperheatingJeiCategory extends CreateRecipeCategory<SuperheatingRecipe> {

    public SuperheatingJeiCategory(Info<SuperheatingRecipe> info) {
        super(info);
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, RecipeHolder<SuperheatingRecipe> holder, IFocusGroup focuses) {
        SuperheatingRecipe recipe = holder.value();
        builder.addSlot(RecipeIngredientRole.INPUT, 21, 48)
                .addIngredients(recipe.getIngredients().get(0));
        List<ItemStack> results = recipe.getRollableResultsAsItemStacks();
        for (int i = 0; i < results.size(); i++) {
            builder.addSlot(RecipeIngredientRole.OUTPUT, 141 + (i % 2) * 19, 48 + (i / 2) * 19)
                    .addItemStack(results.get(i));
        }
    }
}
