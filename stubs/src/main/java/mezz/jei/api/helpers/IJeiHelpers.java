// Stand-in for JEI's IJeiHelpers: hands out the GUI helper.
package mezz.jei.api.helpers;

public class IJeiHelpers {
    public final IGuiHelper gui = new IGuiHelper();
    public IGuiHelper getGuiHelper() { return gui; }
}
