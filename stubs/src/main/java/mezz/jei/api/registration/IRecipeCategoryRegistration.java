// Stand-in for JEI's IRecipeCategoryRegistration: keeps the categories a plugin adds.
package mezz.jei.api.registration;

import java.util.*;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.recipe.category.IRecipeCategory;

/**
 * A class that keeps categories in a public list, where JEI's registration is an interface.
 */
public class IRecipeCategoryRegistration {
    public final List<IRecipeCategory<?>> categories = new ArrayList<>();
    public final IJeiHelpers helpers = new IJeiHelpers();
    public void addRecipeCategories(IRecipeCategory<?>... c) { categories.addAll(List.of(c)); }
    public IJeiHelpers getJeiHelpers() { return helpers; }
}
