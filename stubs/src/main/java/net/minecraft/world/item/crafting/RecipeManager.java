// Stand-in for Minecraft's RecipeManager: the loaded recipes, shared by both sides.
package net.minecraft.world.item.crafting;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class RecipeManager {
    public static final RecipeManager INSTANCE = new RecipeManager();
    private final Map<ResourceLocation, RecipeHolder<?>> byId = new LinkedHashMap<>();
    public void add(RecipeHolder<?> holder) { byId.put(holder.id(), holder); }
    @SuppressWarnings("unchecked")
    public <I extends RecipeInput, T extends Recipe<I>> List<RecipeHolder<T>> getAllRecipesFor(RecipeType<T> type) {
        return byId.values().stream().filter(h -> h.value().getType() == type).map(h -> (RecipeHolder<T>) h).toList();
    }
    /**
     * Tries even an empty input; the game returns nothing for an empty input.
     */
    public <I extends RecipeInput, T extends Recipe<I>> Optional<RecipeHolder<T>> getRecipeFor(RecipeType<T> type, I input, Level level) {
        return getAllRecipesFor(type).stream().filter(h -> h.value().matches(input, level)).findFirst();
    }
}
