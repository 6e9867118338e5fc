/*
 * Registers this mod's Ponder content through the Ponder plugin API. registerScenes binds
 * component ids to a storyboard schematic name and a scene method in CSPonderScenes, and
 * registerTags creates a single indexed tag and attaches it to a fixed list of component ids. The
 * two methods share only the TAG id. The array in registerTags repeats by hand the ids used in
 * registerScenes, so a new component only carries the tag if its id is added there as well.
 */
package com.zalrerix.createsuperheated.client.ponder;

import com.zalrerix.createsuperheated.CreateSuperheated;
import com.zalrerix.createsuperheated.registry.CSItems;

import net.createmod.ponder.api.registration.PonderPlugin;
import net.createmod.ponder.api.registration.PonderSceneRegistrationHelper;
import net.createmod.ponder.api.registration.PonderTagRegistrationHelper;
import net.minecraft.resources.ResourceLocation;

public class CSPonderPlugin implements PonderPlugin {

    /**
     * Id of the single tag, used both when the tag is built and when it is attached to each
     * component.
     */
    private static final ResourceLocation TAG = CreateSuperheated.asResource("superheated");

    @Override
    public String getModId() {
        return CreateSuperheated.MOD_ID;
    }

    @Override
    public void registerScenes(PonderSceneRegistrationHelper<ResourceLocation> helper) {
        // Arguments are the component the scene is opened from, the storyboard schematic and the
        // scene method. No extra tags are passed because tagging is done in registerTags.
        helper.addStoryBoard(CreateSuperheated.asResource("superheating_fan_catalyst"), "superheating_fan",
                CSPonderScenes::superheatingFan);
        helper.addStoryBoard(CreateSuperheated.asResource("burner_thermostat"), "burner_thermostat",
                CSPonderScenes::burnerThermostat);
        // The ember cluster scene reuses the superheating_fan schematic, so its depot position
        // (3,1,2) and particle points match those in superheatingFan.
        helper.addStoryBoard(CreateSuperheated.asResource("ember_cluster"), "superheating_fan",
                CSPonderScenes::emberCluster);
        helper.addStoryBoard(CreateSuperheated.asResource("superheated_blaze_cake"), "blaze_cake",
                CSPonderScenes::superheatedBlazeCake);
        helper.addStoryBoard(CreateSuperheated.asResource("superheated_flint_and_steel"), "flint_and_steel",
                CSPonderScenes::superheatedFlintAndSteel);
        helper.addStoryBoard(CreateSuperheated.asResource("blazing_amber"), "blazing_amber_mixing",
                CSPonderScenes::blazingAmber);
        // The lava bucket id is registered twice, so it opens both the fireproofing and the
        // blazing magma scenes, and blazingMagma is registered again for the vanilla magma block.
        helper.addStoryBoard(CreateSuperheated.asResource("superheated_lava_bucket"), "fireproofing",
                CSPonderScenes::fireproofing);
        helper.addStoryBoard(CreateSuperheated.asResource("superheated_lava_bucket"), "blazing_magma",
                CSPonderScenes::blazingMagma);
        helper.addStoryBoard(ResourceLocation.withDefaultNamespace("magma_block"), "blazing_magma",
                CSPonderScenes::blazingMagma);
    }

    @Override
    public void registerTags(PonderTagRegistrationHelper<ResourceLocation> helper) {
        // Builds the tag in one chain: it is listed in the index, shown with the Superheated Blaze
        // Cake item and given the mod name as title and a fixed description; register() ends the
        // chain.
        helper.registerTag(TAG)
                .addToIndex()
                .item(CSItems.SUPERHEATED_BLAZE_CAKE.get())
                .title(CreateSuperheated.NAME)
                .description("Late-game heat progression: Superheated Lava, Blaze Cakes and the Seething burner tier")
                .register();

        // Every component with a storyboard above carries the superheated tag.
        ResourceLocation[] components = {
                CreateSuperheated.asResource("superheating_fan_catalyst"),
                CreateSuperheated.asResource("burner_thermostat"),
                CreateSuperheated.asResource("superheated_lava_bucket"),
                CreateSuperheated.asResource("superheated_blaze_cake"),
                CreateSuperheated.asResource("superheated_flint_and_steel"),
                CreateSuperheated.asResource("blazing_amber"),
                CreateSuperheated.asResource("ember_cluster"),
                ResourceLocation.withDefaultNamespace("magma_block"),
        };
        // The vanilla magma_block id is in this list too, so a vanilla block is placed under this
        // mod's tag alongside the mod's own components.
        for (ResourceLocation component : components) {
            helper.addTagToComponent(component, TAG);
        }
    }
}
