// Stand-in for JEI's IDrawable: a picture; the host draws none, so it has no members.
package mezz.jei.api.gui.drawable;

public interface IDrawable {}
