// Stand-in for JEI's IRecipeCategory: a category's type and slot layout; the host draws no titles, pictures or sizes, which are here for the mod to override.
package mezz.jei.api.recipe.category;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.recipe.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public interface IRecipeCategory<T> {
    RecipeType<T> getRecipeType();
    default Component getTitle() { return null; }
    default IDrawable getIcon() { return null; }
    default IDrawable getBackground() { return null; }
    default int getWidth() { return 0; }
    default int getHeight() { return 0; }
    void setRecipe(IRecipeLayoutBuilder builder, T recipe, IFocusGroup focuses);
    default void draw(T recipe, IRecipeSlotsView slots, GuiGraphics graphics, double mouseX, double mouseY) {}
}
