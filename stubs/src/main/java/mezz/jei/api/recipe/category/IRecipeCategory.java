// Stand-in for JEI's IRecipeCategory: a category's type, title, pictures and slot layout.
package mezz.jei.api.recipe.category;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.recipe.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public interface IRecipeCategory<T> {
    RecipeType<T> getRecipeType();
    Component getTitle();
    IDrawable getIcon();
    default IDrawable getBackground() { return null; }
    default int getWidth() { IDrawable b = getBackground(); return b == null ? 0 : b.getWidth(); }
    default int getHeight() { IDrawable b = getBackground(); return b == null ? 0 : b.getHeight(); }
    void setRecipe(IRecipeLayoutBuilder builder, T recipe, IFocusGroup focuses);
    default void draw(T recipe, IRecipeSlotsView slots, GuiGraphics graphics, double mouseX, double mouseY) {}
}
