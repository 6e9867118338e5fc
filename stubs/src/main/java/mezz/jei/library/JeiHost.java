// Stand-in for JEI's plugin loader: calls the plugins' hooks when a world is joined and keeps what they register.
package mezz.jei.library;

import java.util.*;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.registration.*;

public class JeiHost {
    public static final List<IModPlugin> PLUGINS = new ArrayList<>();
    public static IRecipeCategoryRegistration CATEGORIES;
    public static IRecipeRegistration RECIPES;
    public static IRecipeCatalystRegistration CATALYSTS;
    public static void load(IModPlugin p) { PLUGINS.add(p); reload(); }
    public static void reload() {
        CATEGORIES = new IRecipeCategoryRegistration(); RECIPES = new IRecipeRegistration(); CATALYSTS = new IRecipeCatalystRegistration();
        for (IModPlugin p : PLUGINS) { p.registerCategories(CATEGORIES); p.registerRecipes(RECIPES); p.registerRecipeCatalysts(CATALYSTS); }
    }
}
