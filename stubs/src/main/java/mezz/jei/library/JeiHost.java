// Stand-in for JEI's plugin loader: calls a plugin's hooks and keeps what it registers.
package mezz.jei.library;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.registration.*;

public class JeiHost {
    public static final IRecipeCategoryRegistration CATEGORIES = new IRecipeCategoryRegistration();
    public static final IRecipeRegistration RECIPES = new IRecipeRegistration();
    public static final IRecipeCatalystRegistration CATALYSTS = new IRecipeCatalystRegistration();
    public static void load(IModPlugin p) { p.registerCategories(CATEGORIES); p.registerRecipes(RECIPES); p.registerRecipeCatalysts(CATALYSTS); }
}
