// Stand-in for Minecraft's EntityRenderDispatcher: renders an entity, which here is only its fire when it burns.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;
import org.joml.Quaternionf;

public class EntityRenderDispatcher {
    public void render(Entity entity, double x, double y, double z, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int light) {
        if (entity.isOnFire()) renderFlame(poseStack, buffers, entity, new Quaternionf());
    }
    private void renderFlame(PoseStack poseStack, MultiBufferSource buffers, Entity entity, Quaternionf rotation) {
        VertexConsumer fire = buffers.getBuffer(Sheets.cutoutBlockSheet()); // the vanilla fire: one card here
        for (int i = 0; i < 4; i++) fire.addVertex(poseStack.last(), i % 2, i / 2, 0);
    }
}
