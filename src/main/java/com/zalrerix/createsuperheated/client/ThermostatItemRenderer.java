/*
 * Renders the Thermostat item by tier, which wraps into 0 to 2 with a default of 1. The GUI gets a
 * flat variant on the translucent item sheet; every other display context gets a 3D variant on the
 * cutout block sheet. The six standalone ids built here are the ones CSClient registers for
 * baking, and model3d shares the same 3D table.
 */
package com.zalrerix.createsuperheated.client;

import com.zalrerix.createsuperheated.CreateSuperheated;
import com.zalrerix.createsuperheated.registry.CSComponents;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

/**
 * Picks the Thermostat's icon and handheld model from its tier. The GUI draws the item from
 * its baked **flat** model; the other contexts render the **3D** model.
 */
public class ThermostatItemRenderer extends BlockEntityWithoutLevelRenderer {

    /**
     * Both arrays are indexed by tier: 0 smouldering, 1 heated, 2 superheat.
     */
    private static final ModelResourceLocation[] FLAT = models("thermostat_flat_");
    private static final ModelResourceLocation[] MODEL_3D = models("thermostat_3d_");

    private static ModelResourceLocation[] models(String prefix) {
        return new ModelResourceLocation[] {
                standalone(prefix + "smouldering"), standalone(prefix + "heated"),
                standalone(prefix + "superheat") };
    }

    /**
     * For example, "thermostat_flat_heated" becomes the standalone id
     * create_superheated:item/thermostat_flat_heated.
     */
    static ModelResourceLocation standalone(String path) {
        return ModelResourceLocation.standalone(CreateSuperheated.asResource("item/" + path));
    }

    /** Every variant to register, so their baked models exist for {@link #renderByItem}. */
    public static ModelResourceLocation[] allModels() {
        // The flat variants fill slots 0 to 2 and the 3D variants slots 3 to 5.
        ModelResourceLocation[] all = new ModelResourceLocation[6];
        System.arraycopy(FLAT, 0, all, 0, 3);
        System.arraycopy(MODEL_3D, 0, all, 3, 3);
        return all;
    }

    /** The 3D variant for a tier. */
    public static ModelResourceLocation model3d(int tier) {
        // floorMod keeps any int in range: tier 4 gives 1 and tier -1 gives 2.
        return MODEL_3D[Math.floorMod(tier, 3)];
    }

    public ThermostatItemRenderer() {
        super(Minecraft.getInstance().getBlockEntityRenderDispatcher(), Minecraft.getInstance().getEntityModels());
    }

    @Override
    public void renderByItem(ItemStack stack, ItemDisplayContext ctx, PoseStack poseStack, MultiBufferSource buffers,
                             int light, int overlay) {
        // A stack without the tier component uses tier 1, heated; out-of-range values wrap as in
        // model3d.
        int tier = Math.floorMod(stack.getOrDefault(CSComponents.THERMOSTAT_TIER.get(), 1), 3);
        // Only the inventory GUI uses the flat icon; hands, ground and frames get the 3D model.
        boolean flat = ctx == ItemDisplayContext.GUI;
        BakedModel model = Minecraft.getInstance().getModelManager().getModel(flat ? FLAT[tier] : MODEL_3D[tier]);

        RenderType renderType = flat ? Sheets.translucentItemSheet() : Sheets.cutoutBlockSheet();
        // The enchantment glint is added only when stack.hasFoil() is true.
        VertexConsumer consumer = ItemRenderer.getFoilBufferDirect(buffers, renderType, true, stack.hasFoil());
        Minecraft.getInstance().getItemRenderer().renderModelLists(model, stack, light, overlay, poseStack, consumer);
    }
}
