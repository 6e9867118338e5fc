/*
 * Builds the mod's single creative tab, with a translated title, the superheated blaze cake as its
 * icon and a fixed list of entries.
 */
package com.zalrerix.createsuperheated.registry;

import com.zalrerix.createsuperheated.CreateSuperheated;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionContents;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CSCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, CreateSuperheated.MOD_ID);

    /**
     * The icon is given as a supplier, so the cake item is looked up only when the icon is first
     * needed, after items have been registered.
     */
    public static final Supplier<CreativeModeTab> MAIN = TABS.register("main", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.create_superheated"))
            .icon(() -> CSItems.SUPERHEATED_BLAZE_CAKE.get().getDefaultInstance())
            .displayItems((params, output) -> {
                // Entries appear in the order they are accepted; every item in CSItems is listed
                // except the incomplete blaze cake, which keeps that assembly intermediate out of
                // the tab.
                output.accept(CSItems.BLAZING_AMBER.get());
                output.accept(CSItems.BLAZING_AMBER_BLOCK.get());
                output.accept(CSItems.EMBER_CLUSTER.get());
                output.accept(CSItems.SUPERHEATED_OBSIDIAN.get());
                output.accept(CSItems.SUPERHEATED_LAVA_BUCKET.get());
                output.accept(CSItems.SUPERHEATING_FAN_CATALYST.get());
                output.accept(CSItems.SUPERHEATED_FLINT_AND_STEEL.get());
                output.accept(CSItems.BURNER_THERMOSTAT.get());
                output.accept(CSItems.SUPERHEATED_BLAZE_CAKE_BASE.get());
                output.accept(CSItems.SUPERHEATED_BLAZE_CAKE.get());

                // These three stacks carry the same superheated fire resistance potion, as a
                // drinkable, a splash and a lingering bottle.
                output.accept(PotionContents.createItemStack(Items.POTION, CSPotions.SUPERHEATED_FIRE_RESISTANCE));
                output.accept(PotionContents.createItemStack(Items.SPLASH_POTION, CSPotions.SUPERHEATED_FIRE_RESISTANCE));
                output.accept(PotionContents.createItemStack(Items.LINGERING_POTION, CSPotions.SUPERHEATED_FIRE_RESISTANCE));
            })
            .build());
}
