// Stand-in for Minecraft's RecipeType: an identity that groups recipes.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;

public interface RecipeType<T extends Recipe<?>> {
    static <T extends Recipe<?>> RecipeType<T> simple(ResourceLocation id) {
        return new RecipeType<>() { public String toString() { return id.toString(); } };
    }
}
