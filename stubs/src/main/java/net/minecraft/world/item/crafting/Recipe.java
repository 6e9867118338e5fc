// Stand-in for Minecraft's Recipe: matches an input; names its type.
package net.minecraft.world.item.crafting;

import net.minecraft.core.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public interface Recipe<T extends RecipeInput> {
    boolean matches(T input, Level level);
    default ItemStack getResultItem(HolderLookup.Provider registries) { return ItemStack.EMPTY; }
    default NonNullList<Ingredient> getIngredients() { return NonNullList.create(); }
    RecipeType<?> getType();
}
