// Stand-in for Ponder's PonderPlugin: the scene and tag registration hooks.
package net.createmod.ponder.api.registration;

import net.minecraft.resources.ResourceLocation;

public interface PonderPlugin {
    String getModId();
    default void registerScenes(PonderSceneRegistrationHelper<ResourceLocation> helper) {}
    default void registerTags(PonderTagRegistrationHelper<ResourceLocation> helper) {}
}
