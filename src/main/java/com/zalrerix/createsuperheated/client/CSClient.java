/*
 * Client-side setup, run on the mod bus. It adds the Ponder plugin during client setup and
 * registers the thermostat's six model variants so they get baked. It then gives the Thermostat
 * item a shared custom renderer and gives the Superheated Lava fluid type its textures, pale-blue
 * fog and an underwater overlay.
 */
package com.zalrerix.createsuperheated.client;

import com.zalrerix.createsuperheated.CreateSuperheated;
import com.zalrerix.createsuperheated.client.ponder.CSPonderPlugin;
import com.zalrerix.createsuperheated.registry.CSFluids;
import com.zalrerix.createsuperheated.registry.CSItems;
import com.mojang.blaze3d.vertex.PoseStack;

import net.createmod.ponder.foundation.PonderIndex;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.ScreenEffectRenderer;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.ModelEvent;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

import org.joml.Vector3f;

/**
 * Client-only wiring, subscribed only on the client dist.
 */
@EventBusSubscriber(modid = CreateSuperheated.MOD_ID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CSClient {

    /**
     * The still and flow textures are given as sprite ids, with no "textures/" prefix or ".png".
     */
    private static final ResourceLocation STILL_TEXTURE =
            CreateSuperheated.asResource("fluid/superheated_lava_still");
    private static final ResourceLocation FLOW_TEXTURE =
            CreateSuperheated.asResource("fluid/superheated_lava_flow");
    /**
     * Unlike the sprite ids above, this is a full texture file path, because
     * ScreenEffectRenderer.renderFluid binds the texture file directly.
     */
    private static final ResourceLocation SUBMERGED_OVERLAY =
            CreateSuperheated.asResource("textures/misc/superheated_lava_overlay.png");

    @SubscribeEvent
    public static void onClientSetup(final FMLClientSetupEvent event) {
        // The plugin is added through enqueueWork, so it runs on the main thread rather than
        // during parallel setup.
        event.enqueueWork(() -> PonderIndex.addPlugin(new CSPonderPlugin()));
    }

    /**
     * Registers the thermostat's model variants, so their baked models exist for the
     * dynamic item renderer that swaps between them.
     */
    @SubscribeEvent
    public static void onRegisterAdditionalModels(final ModelEvent.RegisterAdditional event) {
        // Without this step, getModel in ThermostatItemRenderer would find no baked model for
        // these standalone ids.
        for (ModelResourceLocation model : ThermostatItemRenderer.allModels())
            event.register(model);
    }

    @SubscribeEvent
    public static void onRegisterClientExtensions(final RegisterClientExtensionsEvent event) {
        // The Thermostat's dynamic icon and handheld 3D form.
        event.registerItem(new IClientItemExtensions() {
            // One renderer is built when the extension is created and shared by every Thermostat
            // stack; its constructor reads Minecraft.getInstance(), so the client must already
            // exist.
            private final BlockEntityWithoutLevelRenderer renderer = new ThermostatItemRenderer();

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                return renderer;
            }
        }, CSItems.BURNER_THERMOSTAT.get());

        event.registerFluidType(new IClientFluidTypeExtensions() {
            @Override
            public ResourceLocation getStillTexture() {
                return STILL_TEXTURE;
            }

            @Override
            public ResourceLocation getFlowingTexture() {
                return FLOW_TEXTURE;
            }

            @Override
            public Vector3f modifyFogColor(Camera camera, float partialTick, ClientLevel level,
                    int renderDistance, float darkenWorldAmount, Vector3f fluidFogColor) {
                // The fog is always this fixed pale blue; the incoming fluidFogColor is ignored.
                return new Vector3f(0.78f, 0.90f, 1.00f);
            }

            @Override
            public void renderOverlay(Minecraft mc, PoseStack poseStack) {
                // The lava overlay is drawn first and the blue fire over it; the null check skips
                // the fire when there is no local player.
                ScreenEffectRenderer.renderFluid(mc, poseStack, SUBMERGED_OVERLAY);
                // Blue fire overlay while submerged, unless already burning (avoid double fire)
                if (mc.player != null && !mc.player.isOnFire())
                    SuperheatedFireOverlay.renderSuperheatedFire(poseStack);
            }
        }, CSFluids.SUPERHEATED_LAVA_TYPE.get());
    }
}
