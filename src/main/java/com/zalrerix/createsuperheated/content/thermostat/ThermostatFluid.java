/*
 * Classifies a fluid stack as a blaze-burner fuel type. Empty stacks give NONE. Fluids in the
 * superheated-lava tag, or accepted by any superheated liquid-burning recipe, give SPECIAL. Any
 * other fluid gives NORMAL.
 */
package com.zalrerix.createsuperheated.content.thermostat;

import com.zalrerix.createsuperheated.registry.CSTags;
import com.mrh0.createaddition.index.CARecipes;
import com.mrh0.createaddition.recipe.liquid_burning.LiquidBurningRecipe;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlockEntity;

import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.fluids.FluidStack;

/** Liquid-fuel analogue of {@link ThermostatFuel}. */
public class ThermostatFluid {

    public static BlazeBurnerBlockEntity.FuelType classify(FluidStack stack, Level level) {
        if (stack.isEmpty())
            return BlazeBurnerBlockEntity.FuelType.NONE;
        if (stack.getFluid().is(CSTags.SUPERHEATED_LAVA) || isSuperheatedLiquidFuel(stack, level))
            return BlazeBurnerBlockEntity.FuelType.SPECIAL;
        return BlazeBurnerBlockEntity.FuelType.NORMAL;
    }

    private static boolean isSuperheatedLiquidFuel(FluidStack stack, Level level) {
        // Without a level there is no recipe manager to search, so only the tag can mark a fluid
        // as superheated.
        if (level == null)
            return false;
        // Stops at the first superheated recipe whose fluid ingredient accepts the stack, so
        // recipe order does not change the result.
        for (RecipeHolder<LiquidBurningRecipe> holder : level.getRecipeManager()
                .getAllRecipesFor(CARecipes.LIQUID_BURNING_TYPE.get())) {
            LiquidBurningRecipe r = holder.value();
            if (r.isSuperheated() && r.getFluidInput().ingredient().test(stack))
                return true;
        }
        return false;
    }
}
