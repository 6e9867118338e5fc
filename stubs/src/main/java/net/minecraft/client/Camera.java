// Stand-in for Minecraft's Camera: the client's view point (no state is read here).
package net.minecraft.client;

public class Camera {}
