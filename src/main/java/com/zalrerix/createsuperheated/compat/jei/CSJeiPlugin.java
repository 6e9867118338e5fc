/*
 * Registers with JEI a superheating category and a fireproofing category, then fills them with
 * recipes, catalysts and item info panels. registerCategories stores the superheating category in
 * a field, and registerRecipes and registerRecipeCatalysts hand their registrations to it later,
 * skipping it while the field is still null. The fireproofing category is reached only through its
 * TYPE key. Superheating recipes are read from the client level's recipe manager. Fireproofing
 * rows are generated by scanning the item registry.
 */
package com.zalrerix.createsuperheated.compat.jei;

import com.zalrerix.createsuperheated.CreateSuperheated;
import com.zalrerix.createsuperheated.content.superheating.SuperheatingRecipe;
import com.zalrerix.createsuperheated.registry.CSBlocks;
import com.zalrerix.createsuperheated.registry.CSItems;
import com.zalrerix.createsuperheated.registry.CSRecipeTypes;
import com.simibubi.create.AllBlocks;
import com.simibubi.create.AllItems;
import com.simibubi.create.compat.jei.DoubleItemIcon;
import com.simibubi.create.compat.jei.EmptyBackground;
import com.simibubi.create.compat.jei.category.CreateRecipeCategory;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Unit;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;

/**
 * JEI integration for Create Superheated: a "Superheating" category, a
 * "Fireproofing" category, and information panels for the new items.
 */
@JeiPlugin
public class CSJeiPlugin implements IModPlugin {

    /**
     * Key that ties the superheating category, its recipes and its catalysts together; it is
     * passed in the category info below.
     */
    public static final RecipeType<RecipeHolder<SuperheatingRecipe>> SUPERHEATING =
            RecipeType.createRecipeHolderType(CreateSuperheated.asResource("superheating"));

    /**
     * Null until registerCategories runs, which is why the later registration methods check it
     * before use.
     */
    private SuperheatingJeiCategory category;

    @Override
    public ResourceLocation getPluginUid() {
        return CreateSuperheated.asResource("jei");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        // The info bundles the type, title, a blank 178x72 background, and a propeller plus
        // superheated-lava-bucket icon. It also takes gatherRecipes as the recipe source, and
        // encased fan, fan catalyst block and lava bucket as catalysts. Stacks are given as
        // suppliers, so each one is created only when its supplier is called.
        CreateRecipeCategory.Info<SuperheatingRecipe> info = new CreateRecipeCategory.Info<>(
                SUPERHEATING,
                Component.translatable("recipe.create_superheated.superheating"),
                new EmptyBackground(178, 72),
                new DoubleItemIcon(() -> AllItems.PROPELLER.asStack(),
                        () -> new ItemStack(CSItems.SUPERHEATED_LAVA_BUCKET.get())),
                CSJeiPlugin::gatherRecipes,
                List.of(
                        () -> AllBlocks.ENCASED_FAN.asStack(),
                        () -> new ItemStack(CSBlocks.SUPERHEATING_FAN_CATALYST.get()),
                        () -> new ItemStack(CSItems.SUPERHEATED_LAVA_BUCKET.get()))
        );
        category = new SuperheatingJeiCategory(info);
        registration.addRecipeCategories(category);

        // Spout fireproofing category with superheated lava
        IGuiHelper guiHelper = registration.getJeiHelpers().getGuiHelper();
        // No reference is kept to this category; its recipes and catalysts are added later through
        // FireproofingJeiCategory.TYPE.
        registration.addRecipeCategories(new FireproofingJeiCategory(guiHelper));
    }

    /**
     * One example row per registered non-block item that doesn't already
     * carry fire resistance, made by setting the component on a copy.
     */
    private static List<FireproofingRecipe> fireproofingExamples() {
        List<FireproofingRecipe> recipes = new ArrayList<>();
        for (Item item : BuiltInRegistries.ITEM) {
            // Block items are skipped, so no placeable block gets a fireproofing row.
            if (item instanceof BlockItem) continue;
            ItemStack input = new ItemStack(item);
            // An empty default stack, such as air, is skipped. So is any item whose default stack
            // already has FIRE_RESISTANT, since its output would match its input.
            if (input.isEmpty() || input.has(DataComponents.FIRE_RESISTANT)) continue;
            // The component is set on a copy so the input slot still shows the unmodified item.
            ItemStack output = input.copy();
            output.set(DataComponents.FIRE_RESISTANT, Unit.INSTANCE);
            // Each row holds one input and one output, at matching positions in single-element
            // lists.
            recipes.add(new FireproofingRecipe(List.of(input), List.of(output)));
        }
        return recipes;
    }

    private static List<RecipeHolder<SuperheatingRecipe>> gatherRecipes() {
        ClientLevel level = Minecraft.getInstance().level;
        // With no client level loaded there is no recipe manager to read, so the category receives
        // an empty list.
        if (level == null) {
            return List.of();
        }
        return level.getRecipeManager().getAllRecipesFor(CSRecipeTypes.SUPERHEATING_TYPE.get());
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // Stays null if registerCategories has not run, and then no superheating recipes are
        // added.
        if (category != null) {
            category.registerRecipes(registration);
        }
        // One row is added per qualifying registry item, so the row count grows with the number of
        // registered items.
        registration.addRecipes(FireproofingJeiCategory.TYPE, fireproofingExamples());

        registration.addIngredientInfo(CSItems.SUPERHEATED_BLAZE_CAKE.get(),
                Component.translatable("jei.create_superheated.info.superheated_blaze_cake"));
        registration.addIngredientInfo(CSItems.SUPERHEATED_LAVA_BUCKET.get(),
                Component.translatable("jei.create_superheated.info.superheated_lava_bucket"));
        registration.addIngredientInfo(CSItems.SUPERHEATING_FAN_CATALYST.get(),
                Component.translatable("jei.create_superheated.info.superheating_fan_catalyst"));
        registration.addIngredientInfo(CSItems.EMBER_CLUSTER.get(),
                Component.translatable("jei.create_superheated.info.ember_cluster"));
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        if (category != null) {
            category.registerCatalysts(registration);
        }
        // Spout and superheated lava bucket are both listed as catalysts, matching the two items
        // in the category icon.
        registration.addRecipeCatalyst(AllBlocks.SPOUT.asStack(), FireproofingJeiCategory.TYPE);
        registration.addRecipeCatalyst(new ItemStack(CSItems.SUPERHEATED_LAVA_BUCKET.get()),
                FireproofingJeiCategory.TYPE);
    }
}
