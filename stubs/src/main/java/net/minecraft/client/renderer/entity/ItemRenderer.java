// Stand-in for Minecraft's ItemRenderer: draws an item by its model or its custom renderer; records the models drawn and where.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.model.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ItemDisplayContext;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.minecraft.world.item.ItemStack;
import org.joml.Matrix4f;

public class ItemRenderer {
    public record Drawn(BakedModel model, Matrix4f pose) {}
    public final List<Drawn> drawn = new ArrayList<>();
    /**
     * The foil flag is ignored and the plain buffer is returned, so no enchantment glint layer is
     * added as Minecraft does.
     */
    public static VertexConsumer getFoilBufferDirect(MultiBufferSource buffers, RenderType type, boolean noEntity, boolean foil) { return buffers.getBuffer(type); }
    public void renderStatic(ItemStack stack, ItemDisplayContext ctx, int light, int overlay, PoseStack poseStack, MultiBufferSource buffers) {
        BakedModel model = Minecraft.getInstance().getModelManager().getModel(new ModelResourceLocation(BuiltInRegistries.ITEM.getKey(stack.getItem()), "inventory"));
        if (model.isCustomRenderer()) RegisterClientExtensionsEvent.ITEMS.get(stack.getItem()).getCustomRenderer().renderByItem(stack, ctx, poseStack, buffers, light, overlay);
        else renderModelLists(model, stack, light, overlay, poseStack, getFoilBufferDirect(buffers, Sheets.translucentItemSheet(), true, stack.hasFoil()));
    }
    /**
     * No quads are emitted; only the model and a copy of the current pose matrix are recorded.
     */
    public void renderModelLists(BakedModel model, ItemStack stack, int light, int overlay, PoseStack poseStack, VertexConsumer consumer) { drawn.add(new Drawn(model, new Matrix4f(poseStack.last().pose()))); }
}
