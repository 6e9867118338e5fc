// Stand-in for Minecraft's Lighting: switches the shader lights; nothing is drawn here.
package com.mojang.blaze3d.platform;

public class Lighting {
    public static void setupFor3DItems() {}
    public static void setupForFlatItems() {}
}
