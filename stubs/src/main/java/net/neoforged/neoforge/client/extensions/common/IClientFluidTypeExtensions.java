// Stand-in for NeoForge's IClientFluidTypeExtensions: a fluid type's textures, fog and overlay.
package net.neoforged.neoforge.client.extensions.common;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import org.joml.Vector3f;

public interface IClientFluidTypeExtensions {
    default ResourceLocation getStillTexture() { return null; }
    default ResourceLocation getFlowingTexture() { return null; }
    default Vector3f modifyFogColor(Camera camera, float partialTick, ClientLevel level, int renderDistance, float darkenWorldAmount, Vector3f fluidFogColor) { return fluidFogColor; }
    default void renderOverlay(Minecraft mc, PoseStack poseStack) {}
}
