/*
 * A Create processing recipe of the superheating type that reads one input ingredient and may list
 * up to 12 outputs.
 */
package com.zalrerix.createsuperheated.content.superheating;

import com.zalrerix.createsuperheated.registry.CSRecipeTypes;
import com.simibubi.create.content.processing.recipe.ProcessingRecipeParams;
import com.simibubi.create.content.processing.recipe.StandardProcessingRecipe;

import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.level.Level;

public class SuperheatingRecipe extends StandardProcessingRecipe<SingleRecipeInput> {

    public SuperheatingRecipe(ProcessingRecipeParams params) {
        super(CSRecipeTypes.SUPERHEATING, params);
    }

    @Override
    public boolean matches(SingleRecipeInput inv, Level level) {
        // A recipe with no ingredients never matches; otherwise only the first ingredient is
        // tested against the input item.
        if (getIngredients().isEmpty())
            return false;
        return getIngredients().get(0).test(inv.item());
    }

    @Override
    protected int getMaxInputCount() {
        return 1;
    }

    @Override
    protected int getMaxOutputCount() {
        return 12;
    }
}
