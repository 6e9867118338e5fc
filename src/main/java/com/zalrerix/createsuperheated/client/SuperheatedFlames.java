/*
 * Draws blue flames on a burning entity as a stack of textured quads, or cards. Each card sits
 * higher, narrower and slightly further back than the one before, and cards are added until they
 * cover the entity's height. shouldSwap decides, from the entity's burn marks, whether this
 * replaces the vanilla flame.
 */
package com.zalrerix.createsuperheated.client;

import com.zalrerix.createsuperheated.CreateSuperheated;
import com.zalrerix.createsuperheated.content.SuperheatedBurnMarks;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.Material;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.InventoryMenu;

import org.joml.Quaternionf;

/**
 * The "blue fire" drawn on burning entities: stacked flame cards from the superheated sprite
 * pair, each layer tapering a little further as it climbs.
 */
public class SuperheatedFlames {

    /**
     * Both sprites are taken from the block atlas, so their textures must be stitched into it.
     */
    public static final Material FIRE_0 = new Material(InventoryMenu.BLOCK_ATLAS,
            CreateSuperheated.asResource("block/superheated_fire_0"));
    public static final Material FIRE_1 = new Material(InventoryMenu.BLOCK_ATLAS,
            CreateSuperheated.asResource("block/superheated_fire_1"));

    /**
     * Whether the entity's fire should be drawn blue instead of vanilla's.
     */
    public static boolean shouldSwap(Entity burning) {
        return SuperheatedBurnMarks.burnsBlue(burning);
    }

    /**
     * Draws the entity's flame with the superheated sprite pair.
     */
    public static void renderFlame(PoseStack poseStack, MultiBufferSource source, Entity entity, Quaternionf rotation) {
        TextureAtlasSprite sprite0 = FIRE_0.sprite();
        TextureAtlasSprite sprite1 = FIRE_1.sprite();
        poseStack.pushPose();
        // Cards are laid out in units scaled by width: for a 0.6 by 1.8 entity, scale is 0.84 and
        // height becomes about 2.14.
        float scale = entity.getBbWidth() * 1.4f;
        poseStack.scale(scale, scale, scale);
        float halfWidth = 0.5f;
        float height = entity.getBbHeight() / scale;
        float yOffset = 0.0f;
        poseStack.mulPose(rotation);
        // The height is truncated to an int before scaling the z shift: with height 2.14 the cards
        // start at z 0.3 - 0.04 = 0.26.
        poseStack.translate(0.0f, 0.0f, 0.3f - (int) height * 0.02f);
        float zOffset = 0.0f;
        int i = 0;
        VertexConsumer buffer = source.getBuffer(Sheets.cutoutBlockSheet());
        // The pose is read once, after the scale, rotation and translation, so every card shares
        // the same transform.
        PoseStack.Pose pose = poseStack.last();
        // Each pass consumes 0.45 of the height: 2.14, 1.69, 1.24, 0.79 and 0.34 draw cards, then
        // -0.11 stops, giving 5 cards.
        while (height > 0.0f) {
            TextureAtlasSprite sprite = i % 2 == 0 ? sprite0 : sprite1;
            float u0 = sprite.getU0();
            float v0 = sprite.getV0();
            float u1 = sprite.getU1();
            float v1 = sprite.getV1();
            // The u coordinates are swapped when i / 2 is even, so cards 0 and 1 are mirrored, 2
            // and 3 are not, 4 and 5 are again.
            if ((i / 2) % 2 == 0) {
                float tmp = u1;
                u1 = u0;
                u0 = tmp;
            }
            // Each card is 1.4 units tall; because yOffset only decreases, subtracting it raises
            // the next card by 0.45.
            fireVertex(pose, buffer, -halfWidth, 0.0f - yOffset, zOffset, u1, v1);
            fireVertex(pose, buffer, halfWidth, 0.0f - yOffset, zOffset, u0, v1);
            fireVertex(pose, buffer, halfWidth, 1.4f - yOffset, zOffset, u0, v0);
            fireVertex(pose, buffer, -halfWidth, 1.4f - yOffset, zOffset, u1, v0);
            height -= 0.45f;
            yOffset -= 0.45f;
            // Each card is 10% narrower than the last and 0.03 further back in z, so the layers
            // taper and don't overlap at the same depth.
            halfWidth *= 0.9f;
            zOffset -= 0.03f;
            ++i;
        }
        // Restores the pose pushed above, so the caller's PoseStack is left as it was.
        poseStack.popPose();
    }

    private static void fireVertex(PoseStack.Pose pose, VertexConsumer buffer, float x, float y, float z, float u, float v) {
        // Drawn white at full block light, independent of the entity's lighting.
        buffer.addVertex(pose, x, y, z)
                .setColor(-1)
                .setUv(u, v)
                .setUv1(0, 10)
                .setLight(LightTexture.FULL_BLOCK)
                .setNormal(pose, 0.0f, 1.0f, 0.0f);
    }
}
