// Stand-in for JEI's plugin loader: calls the plugins' hooks, keeps what they register and lays out a recipe by its category.
package mezz.jei.library;

import java.util.*;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.recipe.*;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.*;

public class JeiHost {
    public static final List<IModPlugin> PLUGINS = new ArrayList<>();
    public static IRecipeCategoryRegistration CATEGORIES;
    public static IRecipeRegistration RECIPES;
    public static IRecipeCatalystRegistration CATALYSTS;
    @SuppressWarnings("unchecked")
    public static <T> IRecipeLayoutBuilder layout(RecipeType<T> type, T recipe) { // a recipe shown by its category
        IRecipeLayoutBuilder b = new IRecipeLayoutBuilder();
        for (IRecipeCategory<?> c : CATEGORIES.categories) if (c.getRecipeType().equals(type)) ((IRecipeCategory<T>) c).setRecipe(b, recipe, new IFocusGroup() {});
        return b;
    }
    public static void load(IModPlugin p) { PLUGINS.add(p); reload(); }
    public static void reload() {
        CATEGORIES = new IRecipeCategoryRegistration(); RECIPES = new IRecipeRegistration(); CATALYSTS = new IRecipeCatalystRegistration();
        for (IModPlugin p : PLUGINS) { p.registerCategories(CATEGORIES); p.registerRecipes(RECIPES); p.registerRecipeCatalysts(CATALYSTS); }
    }
}
