// Stand-in for JEI's IGuiHelper: makes blank and slot pictures.
package mezz.jei.api.helpers;

import mezz.jei.api.gui.drawable.IDrawable;

public class IGuiHelper {
    public record Blank(int width, int height) implements IDrawable {}
    public IDrawable createBlankDrawable(int w, int h) { return new Blank(w, h); }
    public IDrawable getSlotDrawable() { return new Blank(18, 18); }
}
