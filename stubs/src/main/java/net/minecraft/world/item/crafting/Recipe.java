// Stand-in for Minecraft's Recipe: matches an input; names its serializer and type.
package net.minecraft.world.item.crafting;

import net.minecraft.core.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public interface Recipe<T extends RecipeInput> {
    boolean matches(T input, Level level);
    default ItemStack assemble(T input, HolderLookup.Provider registries) { return getResultItem(registries).copy(); }
    default boolean canCraftInDimensions(int w, int h) { return true; }
    default ItemStack getResultItem(HolderLookup.Provider registries) { return ItemStack.EMPTY; }
    default NonNullList<Ingredient> getIngredients() { return NonNullList.create(); }
    RecipeSerializer<?> getSerializer();
    RecipeType<?> getType();
}
