// Stand-in for Minecraft's ScreenEffectRenderer: in-view overlays; nothing is drawn.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;

public class ScreenEffectRenderer {
    public static void renderFluid(Minecraft minecraft, PoseStack poseStack, ResourceLocation texture) {}
}
