// Stand-in for JEI's IRecipeRegistration: keeps recipes by type and info panels by item.
package mezz.jei.api.registration;

import java.util.*;
import mezz.jei.api.recipe.RecipeType;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

/**
 * A class that keeps recipes and info in public maps, where JEI's registration is an interface.
 */
public class IRecipeRegistration {
    public final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
    public final Map<ItemLike, List<Component>> info = new LinkedHashMap<>();
    public <T> void addRecipes(RecipeType<T> type, List<T> r) { recipes.computeIfAbsent(type, k -> new ArrayList<>()).addAll(r); }
    public void addIngredientInfo(ItemLike item, Component... lines) { info.computeIfAbsent(item, k -> new ArrayList<>()).addAll(List.of(lines)); }
}
