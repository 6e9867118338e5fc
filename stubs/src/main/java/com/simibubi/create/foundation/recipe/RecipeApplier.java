// Stand-in for Create's RecipeApplier: rolls a recipe's results for every item of a stack.
package com.simibubi.create.foundation.recipe;

import com.simibubi.create.content.processing.recipe.StandardProcessingRecipe;
import java.util.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.Level;

public class RecipeApplier {
    /**
     * returnProcessingRemainder is ignored here; in Create it adds the input's crafting remainder
     * to the results.
     */
    public static List<ItemStack> applyRecipeOn(Level level, ItemStack stack, Recipe<?> recipe, boolean returnProcessingRemainder) {
        List<ItemStack> out = new ArrayList<>();
        for (int i = 0; i < stack.getCount(); i++)
            for (ItemStack r : recipe instanceof StandardProcessingRecipe<?> p ? p.rollResults(level.random) : List.of(recipe.getResultItem(level.registryAccess()).copy())) {
                for (ItemStack o : out)
                    if (ItemStack.isSameItemSameComponents(o, r)) { int n = Math.min(r.getCount(), o.getMaxStackSize() - o.getCount()); o.grow(n); r.shrink(n); }
                if (!r.isEmpty()) out.add(r);
            }
        return out;
    }
}
