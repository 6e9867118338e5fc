// Stand-in for Minecraft's SingleRecipeInput: one item stack as recipe input.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;

public record SingleRecipeInput(ItemStack item) implements RecipeInput {}
