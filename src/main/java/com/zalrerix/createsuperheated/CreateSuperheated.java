/*
 * Mod entry point. The constructor registers the common config, then binds each deferred registry
 * to the mod bus so its entries are registered when the registry events fire. It then adds three
 * listeners: common setup, which queues boiler-heater registration; network payload registration
 * on the mod bus; and brewing recipes on the game bus. The static asResource helper builds every
 * namespaced id used elsewhere in the mod.
 */
package com.zalrerix.createsuperheated;

import com.zalrerix.createsuperheated.network.CSNetwork;
import com.zalrerix.createsuperheated.registry.CSAttachments;
import com.zalrerix.createsuperheated.registry.CSBlocks;
import com.zalrerix.createsuperheated.registry.CSBoilerHeaters;
import com.zalrerix.createsuperheated.registry.CSComponents;
import com.zalrerix.createsuperheated.registry.CSCreativeTabs;
import com.zalrerix.createsuperheated.registry.CSEffects;
import com.zalrerix.createsuperheated.registry.CSFanTypes;
import com.zalrerix.createsuperheated.registry.CSFluids;
import com.zalrerix.createsuperheated.registry.CSItems;
import com.zalrerix.createsuperheated.registry.CSPotions;
import com.zalrerix.createsuperheated.registry.CSRecipeTypes;
import com.zalrerix.createsuperheated.registry.CSSounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.alchemy.Potions;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;

@Mod(CreateSuperheated.MOD_ID)
public class CreateSuperheated {
    public static final String MOD_ID = "create_superheated";
    public static final String NAME = "Create: Superheated";

    public CreateSuperheated(IEventBus modBus, ModContainer modContainer) {
        // Registered as COMMON, so CSConfig.SPEC is loaded on both client and server.
        modContainer.registerConfig(ModConfig.Type.COMMON, CSConfig.SPEC);

        CSFluids.FLUID_TYPES.register(modBus);
        CSFluids.FLUIDS.register(modBus);
        CSBlocks.BLOCKS.register(modBus);
        CSItems.ITEMS.register(modBus);
        CSAttachments.ATTACHMENT_TYPES.register(modBus);
        CSCreativeTabs.TABS.register(modBus);
        CSRecipeTypes.RECIPE_SERIALIZERS.register(modBus);
        CSRecipeTypes.RECIPE_TYPES.register(modBus);
        CSFanTypes.FAN_PROCESSING_TYPES.register(modBus);
        CSComponents.TYPES.register(modBus);
        CSSounds.SOUND_EVENTS.register(modBus);
        CSEffects.MOB_EFFECTS.register(modBus);
        CSPotions.POTIONS.register(modBus);

        modBus.addListener(this::commonSetup);
        modBus.addListener(CSNetwork::register);
        // RegisterBrewingRecipesEvent is posted on the game bus, NeoForge.EVENT_BUS, not the mod
        // bus, so it is subscribed here separately.
        NeoForge.EVENT_BUS.addListener(this::registerBrewing);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        // enqueueWork defers the heater registration to the main thread, because common setup
        // handlers may run in parallel.
        event.enqueueWork(CSBoilerHeaters::register);
    }

    /** Blazing Amber + Fire Resistance brews Superheated Fire Resistance. */
    private void registerBrewing(final RegisterBrewingRecipesEvent event) {
        // Arguments are input potion, ingredient item and output potion; BLAZING_AMBER.get()
        // requires the item registry to be filled before this event fires.
        event.getBuilder().addMix(
                Potions.FIRE_RESISTANCE,
                CSItems.BLAZING_AMBER.get(),
                CSPotions.SUPERHEATED_FIRE_RESISTANCE);
    }

    /**
     * Every id gets this mod's namespace: for example, "fluid/superheated_lava_still" becomes
     * create_superheated:fluid/superheated_lava_still.
     */
    public static ResourceLocation asResource(String path) {
        return ResourceLocation.fromNamespaceAndPath(MOD_ID, path);
    }
}
