/*
 * Boots the game once through Launcher.load, then checks what the mod registers and hooks up. It
 * counts entries per registry under the mod's namespace, counts network payloads, and checks the
 * blazing magma boiler heater and the brewing mix. It also checks the creative tab's contents and
 * order, and how the common config loads, including the fallback for an out-of-range value.
 */
package com.zalrerix.createsuperheated;

import static org.junit.jupiter.api.Assertions.*;

import com.simibubi.create.api.boiler.BoilerHeater;
import com.zalrerix.createsuperheated.registry.*;
import java.nio.file.*;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;
import net.neoforged.fml.loading.Launcher;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LoadTest {
    @BeforeAll
    static void load() { Launcher.load(); }

    /**
     * Looks up the registry by its id in Registry.ALL and counts only the keys in the mod's
     * namespace. For "block", that is the six entries registered in CSBlocks.
     */
    private static long count(String registry) {
        return Registry.ALL.get(net.minecraft.resources.ResourceLocation.parse(registry)).keySet().stream()
                .filter(id -> id.getNamespace().equals(CreateSuperheated.MOD_ID)).count();
    }

    @Test
    void everyRegisterPayloadHeaterAndMixIsLoaded() {
        // The two lists pair up by position. For example, 6 blocks, 11 items and 2 fluids: the
        // source and flowing forms of superheated lava.
        assertEquals(List.of(6L, 11L, 2L, 1L, 1L, 1L, 1L, 1L, 1L, 1L, 2L, 1L), List.of(count("block"), count("item"), count("fluid"),
                count("neoforge:fluid_type"), count("mob_effect"), count("potion"), count("recipe_type"), count("recipe_serializer"),
                count("create:fan_processing_type"), count("data_component_type"), count("neoforge:attachment_types"), count("sound_event")));
        // The payloads of both directions are summed, so this checks the total but not which way
        // each one goes.
        assertEquals(3, PayloadRegistrar.TO_SERVER.size() + PayloadRegistrar.TO_CLIENT.size());
        // The heater is asked with a null argument at the origin, so it has to answer without that
        // argument.
        assertEquals(1, BoilerHeater.REGISTRY.get(CSBlocks.BLAZING_MAGMA_BLOCK.get()).getHeat(Launcher.serverLevel, BlockPos.ZERO, null));
        // assertSame requires brewing Fire Resistance with blazing amber to yield the very potion
        // object that the mod registered.
        assertSame(CSPotions.SUPERHEATED_FIRE_RESISTANCE.value(), Launcher.server.potionBrewing
                .mix(Potions.FIRE_RESISTANCE, new ItemStack(CSItems.BLAZING_AMBER.get())).orElseThrow().value());
    }

    @Test
    void creativeTabListsTenItemsThenThreeBottles() {
        // Each item's toString gives its registry id, and the list keeps the tab's display order.
        List<String> ids = CSCreativeTabs.MAIN.get().getDisplayItems().stream().map(s -> s.getItem().toString()).toList();
        assertEquals(List.of("create_superheated:blazing_amber", "create_superheated:blazing_amber_block", "create_superheated:ember_cluster",
                "create_superheated:superheated_obsidian", "create_superheated:superheated_lava_bucket", "create_superheated:superheating_fan_catalyst",
                "create_superheated:superheated_flint_and_steel", "create_superheated:burner_thermostat", "create_superheated:superheated_blaze_cake_base",
                "create_superheated:superheated_blaze_cake", "minecraft:potion", "minecraft:splash_potion", "minecraft:lingering_potion"), ids);
        // Indices 10 to 12 are the three bottles after the ten items. Each must carry the
        // superheated fire resistance potion.
        for (ItemStack bottle : CSCreativeTabs.MAIN.get().getDisplayItems().subList(10, 13))
            assertSame(CSPotions.SUPERHEATED_FIRE_RESISTANCE.value(), bottle.get(net.minecraft.core.component.DataComponents.POTION_CONTENTS).potion().value());
    }

    @Test
    void configFileSetsFireproofingAmountAndOutOfRangeFallsBack() throws Exception {
        // The config folder comes from the neoforge.configDir property, or "config" when it is
        // unset.
        Path file = Path.of(System.getProperty("neoforge.configDir", "config"), "create_superheated-common.toml");
        Files.createDirectories(file.getParent());
        Files.writeString(file, "[fireproofing]\nenabled = true\namountMb = 400\n");
        Launcher.loadConfigs();
        assertEquals(400, CSConfig.FIREPROOFING_AMOUNT.get());
        // An amountMb of 0 is out of range, so after reloading the value falls back to the default
        // of 250.
        Files.writeString(file, "[fireproofing]\nenabled = true\namountMb = 0\n");
        Launcher.loadConfigs();
        assertEquals(250, CSConfig.FIREPROOFING_AMOUNT.get());
    }
}
