/*
 * Checks the JEI setup end to end. A reload with no client level must register no superheating
 * recipes. A reload with a level must list the two superheating recipes, the catalysts and the
 * info entries, and lay out the recipe slots. The last check compares the fireproofing rows
 * against the item registry. slots renders each slot as its role followed by its ingredients, and
 * ids strips namespaces, so the expected strings hold bare item names.
 */
package com.zalrerix.createsuperheated.compat.jei;

import static net.minecraft.core.component.DataComponents.FIRE_RESISTANT;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import mezz.jei.library.JeiHost;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.neoforged.fml.loading.Launcher;
import org.junit.jupiter.api.*;

class CSJeiPluginTest {
    @BeforeAll static void load() { Launcher.load(); }

    static String slots(mezz.jei.api.gui.builder.IRecipeLayoutBuilder b) { return b.slots.stream().map(s -> s.role + " " + s.ingredients).toList().toString(); }

    /**
     * The pattern removes every run of word characters that ends in a colon, so "minecraft:sand"
     * becomes "sand".
     */
    static String ids(Object o) { return o.toString().replaceAll("\\w+:", ""); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test
    void categoriesRecipesCatalystsInfo() {
        Minecraft.getInstance().level = null;
        JeiHost.reload();
        // The category key must map to an empty list, not be absent, because an absent key would
        // give null and fail this check.
        assertEquals(List.of(), JeiHost.RECIPES.recipes.get(CSJeiPlugin.SUPERHEATING));
        Minecraft.getInstance().level = Launcher.clientLevel;
        JeiHost.reload();
        assertEquals("[superheating/blaze_powder, superheating/sand]", ids(((List<RecipeHolder<?>>) (Object) JeiHost.RECIPES.recipes.get(CSJeiPlugin.SUPERHEATING))
                .stream().map(RecipeHolder::id).toList()));
        assertEquals("[[1 encased_fan, 1 superheating_fan_catalyst, 1 superheated_lava_bucket], [1 spout, 1 superheated_lava_bucket]]"
                + "[superheated_blaze_cake, superheated_lava_bucket, superheating_fan_catalyst, ember_cluster]", ids(JeiHost.CATALYSTS.catalysts.values() + "" + JeiHost.RECIPES.info.keySet()));
        // Index 1 is the sand recipe, because the ids above come back in the order blaze_powder,
        // sand.
        var sand = ((List<RecipeHolder<?>>) (Object) JeiHost.RECIPES.recipes.get(CSJeiPlugin.SUPERHEATING)).get(1);
        var rows = (List<FireproofingRecipe>) (Object) JeiHost.RECIPES.recipes.get(FireproofingJeiCategory.TYPE);
        // A fireproofing row has one item input and 250 units of superheated lava as inputs, and
        // one item output. The expected text is built from the first row's own items, so the check
        // does not depend on which item sorts first.
        assertEquals(ids("[INPUT [1 sand], OUTPUT [1 glass]][INPUT [1 " + rows.get(0).inputs().get(0).getItem() + "], INPUT [250 superheated_lava], OUTPUT [1 "
                + rows.get(0).outputs().get(0).getItem() + "]]"), ids(slots(JeiHost.layout(CSJeiPlugin.SUPERHEATING, (RecipeHolder) sand)) + slots(JeiHost.layout(FireproofingJeiCategory.TYPE, rows.get(0)))));
        // Every item that is not a block item, not air and not already fire resistant must appear,
        // in registry order, as the input of a row whose output is fire resistant. Rows whose
        // input is already fire resistant are filtered out before the comparison.
        assertEquals(BuiltInRegistries.ITEM.stream().filter(i -> !(i instanceof BlockItem) && i != Items.AIR && !new ItemStack(i).has(FIRE_RESISTANT)).toList(),
                rows.stream().filter(f -> !f.inputs().get(0).has(FIRE_RESISTANT) && f.outputs().get(0).has(FIRE_RESISTANT)).map(f -> f.inputs().get(0).getItem()).toList());
    }
}
