// Stand-in for JEI's IModPlugin: the hooks the host calls on a JEI plugin.
package mezz.jei.api;

import mezz.jei.api.registration.*;
import net.minecraft.resources.ResourceLocation;

public interface IModPlugin {
    ResourceLocation getPluginUid();
    default void registerCategories(IRecipeCategoryRegistration registration) {}
    default void registerRecipes(IRecipeRegistration registration) {}
    default void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {}
}
