// Stand-in for Jade's IWailaCommonRegistration: keeps server data providers by block entity class.
package snownee.jade.api;

import java.util.*;
import net.minecraft.world.level.block.entity.BlockEntity;

public class IWailaCommonRegistration {
    public final Map<Class<?>, List<IServerDataProvider<BlockAccessor>>> blockData = new LinkedHashMap<>();
    public void registerBlockDataProvider(IServerDataProvider<BlockAccessor> p, Class<? extends BlockEntity> c) { blockData.computeIfAbsent(c, k -> new ArrayList<>()).add(p); }
}
