// Stand-in for Minecraft's Camera: the client's view point.
package net.minecraft.client;

import net.minecraft.world.phys.Vec3;

public class Camera {
    public Vec3 position = new Vec3(0, 0, 0);
    public Vec3 getPosition() { return position; }
}
