// Stand-in for Minecraft's Window: the GUI-scaled size of the game window.
package com.mojang.blaze3d.platform;

public class Window {
    public int guiScaledWidth = 427, guiScaledHeight = 240;
    public int getGuiScaledWidth() { return guiScaledWidth; }
    public int getGuiScaledHeight() { return guiScaledHeight; }
}
