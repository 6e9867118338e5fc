// Stand-in for Minecraft's ItemRenderer: hands out item buffers; records the models drawn and where.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.item.ItemStack;
import org.joml.Matrix4f;

public class ItemRenderer {
    public record Drawn(BakedModel model, Matrix4f pose) {}
    public final List<Drawn> drawn = new ArrayList<>();
    public static VertexConsumer getFoilBufferDirect(MultiBufferSource buffers, RenderType type, boolean noEntity, boolean foil) { return buffers.getBuffer(type); }
    public void renderModelLists(BakedModel model, ItemStack stack, int light, int overlay, PoseStack poseStack, VertexConsumer consumer) { drawn.add(new Drawn(model, new Matrix4f(poseStack.last().pose()))); }
}
