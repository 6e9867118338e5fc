// Stand-in for Jade's ITooltip: keeps the lines added to it.
package snownee.jade.api;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;

public class ITooltip {
    public final List<Component> lines = new ArrayList<>();
    public void add(Component line) { lines.add(line); }
}
