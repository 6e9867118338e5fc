// Stand-in for Jade's IWailaClientRegistration: keeps tooltip component providers by block class.
package snownee.jade.api;

import java.util.*;
import net.minecraft.world.level.block.Block;

public class IWailaClientRegistration {
    public final Map<Class<?>, List<IBlockComponentProvider>> blockComponents = new LinkedHashMap<>();
    public void registerBlockComponent(IBlockComponentProvider p, Class<? extends Block> c) { blockComponents.computeIfAbsent(c, k -> new ArrayList<>()).add(p); }
}
