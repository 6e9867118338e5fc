// Stand-in for Minecraft's ScreenEffectRenderer: in-view overlays; records the fluid overlay textures drawn.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

public class ScreenEffectRenderer {
    public static final List<ResourceLocation> fluidOverlays = new ArrayList<>();
    public static void renderScreenEffect(Minecraft mc, PoseStack poseStack) {
        RegisterClientExtensionsEvent.FLUID_TYPES.forEach((t, e) -> { if (mc.player.isEyeInFluidType(t)) e.renderOverlay(mc, poseStack); });
    }
    /**
     * The texture is only recorded; NeoForge's version draws it over the view.
     */
    public static void renderFluid(Minecraft minecraft, PoseStack poseStack, ResourceLocation texture) { fluidOverlays.add(texture); }
}
