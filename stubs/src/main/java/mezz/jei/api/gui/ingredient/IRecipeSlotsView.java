// Stand-in for JEI's IRecipeSlotsView: the drawn slots handed to a category's draw.
package mezz.jei.api.gui.ingredient;

public interface IRecipeSlotsView {}
