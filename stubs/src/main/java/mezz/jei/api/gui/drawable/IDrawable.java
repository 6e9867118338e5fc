// Stand-in for JEI's IDrawable: a sized picture; drawing does nothing.
package mezz.jei.api.gui.drawable;

import net.minecraft.client.gui.GuiGraphics;

public interface IDrawable {
    int getWidth();
    int getHeight();
    default void draw(GuiGraphics graphics, int x, int y) {}
}
