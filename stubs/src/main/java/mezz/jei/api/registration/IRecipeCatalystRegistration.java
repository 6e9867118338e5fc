// Stand-in for JEI's IRecipeCatalystRegistration: keeps catalyst stacks by recipe type.
package mezz.jei.api.registration;

import java.util.*;
import mezz.jei.api.recipe.RecipeType;
import net.minecraft.world.item.ItemStack;

public class IRecipeCatalystRegistration {
    public final Map<RecipeType<?>, List<ItemStack>> catalysts = new LinkedHashMap<>();
    public void addRecipeCatalyst(ItemStack stack, RecipeType<?>... types) { for (RecipeType<?> t : types) catalysts.computeIfAbsent(t, k -> new ArrayList<>()).add(stack); }
}
