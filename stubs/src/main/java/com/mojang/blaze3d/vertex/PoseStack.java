// Stand-in for Minecraft's PoseStack: a stack of pose and normal matrices.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
    public record Pose(Matrix4f pose, Matrix3f normal) {}
    private final Deque<Pose> stack = new ArrayDeque<>();
    public PoseStack() { stack.add(new Pose(new Matrix4f(), new Matrix3f())); }
    public void pushPose() { Pose p = last(); stack.addLast(new Pose(new Matrix4f(p.pose()), new Matrix3f(p.normal()))); }
    public void popPose() { stack.removeLast(); }
    public Pose last() { return stack.getLast(); }
    public void translate(float x, float y, float z) { last().pose().translate(x, y, z); }
    /**
     * Scales only the pose matrix; Minecraft's PoseStack also adjusts the normal matrix here.
     */
    public void scale(float x, float y, float z) { last().pose().scale(x, y, z); }
    public void mulPose(Quaternionf q) { last().pose().rotate(q); last().normal().rotate(q); }
}
