// Stand-in for JEI's IRecipeSlotBuilder: one slot's role, place and ingredients.
package mezz.jei.api.gui.builder;

import java.util.ArrayList;
import java.util.List;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.recipe.RecipeIngredientRole;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.fluids.FluidStack;

public class IRecipeSlotBuilder {
    public final RecipeIngredientRole role;
    public final int x, y;
    public final List<Object> ingredients = new ArrayList<>();
    public IDrawable background;
    public IRecipeSlotBuilder(RecipeIngredientRole role, int x, int y) { this.role = role; this.x = x; this.y = y; }
    /**
     * The offset is dropped here; JEI draws the background shifted by it.
     */
    public IRecipeSlotBuilder setBackground(IDrawable d, int dx, int dy) { background = d; return this; }
    public IRecipeSlotBuilder addItemStack(ItemStack s) { ingredients.add(s); return this; }
    public IRecipeSlotBuilder addItemStacks(List<ItemStack> s) { ingredients.addAll(s); return this; }
    public IRecipeSlotBuilder addIngredients(Ingredient i) { ingredients.addAll(List.of(i.getItems())); return this; }
    public IRecipeSlotBuilder addFluidStack(Fluid f, long amount) { ingredients.add(new FluidStack(f, (int) amount)); return this; }
}
