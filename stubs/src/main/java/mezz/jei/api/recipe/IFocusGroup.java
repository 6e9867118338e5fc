// Stand-in for JEI's IFocusGroup: the focused ingredients handed to setRecipe.
package mezz.jei.api.recipe;

public interface IFocusGroup {}
