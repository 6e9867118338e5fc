package com.zalrerix.createsuperheated.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

/**
 * The blue fire drawn over the screen while the player is inside superheated lava: two flame
 * cards, one at each side of the view, with the superheated fire sprite.
 */
public class SuperheatedFireOverlay {

    public static void renderSuperheatedFire(PoseStack poseStack) {
        TextureAtlasSprite sprite = SuperheatedFlames.FIRE_1.sprite();
        MultiBufferSource.BufferSource source = Minecraft.getInstance().renderBuffers().bufferSource();
        VertexConsumer buffer = source.getBuffer(Sheets.translucentCullBlockSheet());
        for (int i = 0; i < 2; ++i) {
            // The left card is shifted left and turned right, the right card the other way.
            float side = i * 2 - 1;
            poseStack.pushPose();
            poseStack.translate(-side * 0.24f, -0.3f, 0.0f);
            poseStack.mulPose(Axis.YP.rotationDegrees(side * 10.0f));
            PoseStack.Pose pose = poseStack.last();
            vertex(pose, buffer, -0.5f, -0.5f, sprite.getU1(), sprite.getV1());
            vertex(pose, buffer, 0.5f, -0.5f, sprite.getU0(), sprite.getV1());
            vertex(pose, buffer, 0.5f, 0.5f, sprite.getU0(), sprite.getV0());
            vertex(pose, buffer, -0.5f, 0.5f, sprite.getU1(), sprite.getV0());
            poseStack.popPose();
        }
        source.endBatch();
    }

    private static void vertex(PoseStack.Pose pose, VertexConsumer buffer, float x, float y, float u, float v) {
        // Slightly see-through, at full light.
        buffer.addVertex(pose, x, y, -0.5f)
                .setColor(1.0f, 1.0f, 1.0f, 0.9f)
                .setUv(u, v)
                .setUv1(0, 10)
                .setLight(LightTexture.FULL_BLOCK)
                .setNormal(pose, 0.0f, 0.0f, 1.0f);
    }
}
