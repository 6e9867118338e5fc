// Stand-in for Create's AllGuiTextures: the JEI textures the mod draws (drawing does nothing).
package com.simibubi.create.foundation.gui;

import net.minecraft.client.gui.GuiGraphics;

public enum AllGuiTextures {
    JEI_SHADOW, JEI_DOWN_ARROW;
    public void render(GuiGraphics graphics, int x, int y) {}
}
