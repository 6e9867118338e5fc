// Stand-in for Minecraft's VertexConsumer: takes vertices; position is transformed by the pose, the rest is ignored.
package com.mojang.blaze3d.vertex;

import org.joml.Vector3f;

public interface VertexConsumer {
    VertexConsumer addVertex(float x, float y, float z);
    default VertexConsumer addVertex(PoseStack.Pose pose, float x, float y, float z) {
        Vector3f v = pose.pose().transformPosition(x, y, z, new Vector3f());
        return addVertex(v.x, v.y, v.z);
    }
    /**
     * These setters drop their arguments, where Minecraft's buffer builders record colour, UV,
     * light and normal.
     */
    default VertexConsumer setColor(int argb) { return this; }
    default VertexConsumer setColor(float r, float g, float b, float a) { return this; }
    default VertexConsumer setUv(float u, float v) { return this; }
    default VertexConsumer setUv1(int u, int v) { return this; }
    default VertexConsumer setLight(int light) { return this; }
    default VertexConsumer setNormal(PoseStack.Pose pose, float x, float y, float z) { return this; }
}
