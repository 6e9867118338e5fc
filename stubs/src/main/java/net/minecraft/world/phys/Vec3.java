// Stand-in for Minecraft's Vec3: a point or vector in the world.
package net.minecraft.world.phys;

public class Vec3 {
    public final double x, y, z;
    public Vec3(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public static Vec3 atCenterOf(net.minecraft.core.BlockPos p) { return new Vec3(p.getX() + 0.5, p.getY() + 0.5, p.getZ() + 0.5); }
}
