// Stand-in for Minecraft's LightTexture: the packed light values at full brightness.
package net.minecraft.client.renderer;

public class LightTexture {
    public static final int FULL_BLOCK = 0xF0, FULL_BRIGHT = 0xF000F0;
}
