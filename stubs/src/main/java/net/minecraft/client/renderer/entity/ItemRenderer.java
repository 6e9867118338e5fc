// Stand-in for Minecraft's ItemRenderer: hands out item buffers; model quads are not drawn.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.item.ItemStack;

public class ItemRenderer {
    public static VertexConsumer getFoilBufferDirect(MultiBufferSource buffers, RenderType type, boolean noEntity, boolean foil) { return buffers.getBuffer(type); }
    public void renderModelLists(BakedModel model, ItemStack stack, int light, int overlay, PoseStack poseStack, VertexConsumer consumer) {}
}
