/*
 * Defines the JEI category that draws each FireproofingRecipe row. The constructor builds a blank
 * background, JEI's slot drawable and a spout-and-bucket icon. setRecipe lays out an input item
 * slot, a fixed superheated-lava fluid slot and an output slot. draw paints Create's shadow, arrow
 * and spout animation, plus a text label, every time a row is rendered. Recipes and catalysts
 * reach this category only through TYPE, which CSJeiPlugin uses for both.
 */
package com.zalrerix.createsuperheated.compat.jei;

import com.zalrerix.createsuperheated.CreateSuperheated;
import com.zalrerix.createsuperheated.registry.CSFluids;
import com.zalrerix.createsuperheated.registry.CSItems;
import com.simibubi.create.AllBlocks;
import com.simibubi.create.compat.jei.DoubleItemIcon;
import com.simibubi.create.compat.jei.category.animations.AnimatedSpout;
import com.simibubi.create.foundation.gui.AllGuiTextures;

import java.util.List;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.fluids.FluidStack;

/**
 * Information-only JEI category showing a Spout with superheated lava making
 * an item fire resistant. Drawn with Create's spout animation, shadow and
 * down arrow, at 250 mB per item.
 */
public class FireproofingJeiCategory implements IRecipeCategory<FireproofingRecipe> {

    /**
     * Key under which CSJeiPlugin adds the generated rows and both catalysts; a different key here
     * would leave the category empty.
     */
    public static final RecipeType<FireproofingRecipe> TYPE =
            RecipeType.create(CreateSuperheated.MOD_ID, "fireproofing", FireproofingRecipe.class);

    /**
     * Returned by getWidth and getHeight and also used to size the blank background, so changing
     * it keeps both in step.
     */
    private static final int WIDTH = 177;
    private static final int HEIGHT = 72;

    private final IDrawable background;
    private final IDrawable slot;
    private final IDrawable icon;

    /** Spout animation drawn in each row. */
    private final AnimatedSpout spout = new AnimatedSpout();

    public FireproofingJeiCategory(IGuiHelper helper) {
        this.background = helper.createBlankDrawable(WIDTH, HEIGHT);
        this.slot = helper.getSlotDrawable();
        this.icon = new DoubleItemIcon(() -> AllBlocks.SPOUT.asStack(),
                () -> new ItemStack(CSItems.SUPERHEATED_LAVA_BUCKET.get()));
    }

    @Override
    public RecipeType<FireproofingRecipe> getRecipeType() {
        return TYPE;
    }

    @Override
    public Component getTitle() {
        return Component.translatable("recipe.create_superheated.fireproofing");
    }

    @Override
    public IDrawable getBackground() {
        return background;
    }

    @Override
    public int getWidth() {
        return WIDTH;
    }

    @Override
    public int getHeight() {
        return HEIGHT;
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, FireproofingRecipe recipe, IFocusGroup focuses) {
        // The slot frame is drawn one pixel up and to the left of each slot's position so it
        // surrounds the item. The input item sits at (27,51), with the fluid slot above it at
        // (27,32).
        builder.addSlot(RecipeIngredientRole.INPUT, 27, 51)
                .setBackground(slot, -1, -1)
                .addItemStacks(recipe.inputs());

        // 250 mB of superheated lava per item
        builder.addSlot(RecipeIngredientRole.INPUT, 27, 32)
                .setBackground(slot, -1, -1)
                .addFluidStack(CSFluids.SUPERHEATED_LAVA.get(), 250L);

        // The output sits at the same height as the input, on the far side of the arrow drawn at x
        // 126.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 132, 51)
                .setBackground(slot, -1, -1)
                .addItemStacks(recipe.outputs());
    }

    @Override
    public void draw(FireproofingRecipe recipe, IRecipeSlotsView slots, GuiGraphics graphics, double mouseX, double mouseY) {
        AllGuiTextures.JEI_SHADOW.render(graphics, 62, 57);
        AllGuiTextures.JEI_DOWN_ARROW.render(graphics, 126, 29);

        // The animation gets its own 1000 mB stack, separate from the 250 mB slot. Changing the
        // per-item amount therefore means editing the slot and the label, not this value.
        spout.withFluids(List.of(new FluidStack(CSFluids.SUPERHEATED_LAVA.get(), 1000)))
                .draw(graphics, 75, 22);

        // Fixed text drawn in white with a shadow beside the fluid slot. It must match the 250
        // given to the fluid slot in setRecipe, because nothing links the two.
        graphics.drawString(Minecraft.getInstance().font, "250 mB", 47, 36, 0xFFFFFFFF, true);
    }
}
