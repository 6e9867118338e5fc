// Stand-in for Jade's host: calls a plugin's hooks, keeps its registrations, builds a block's tooltip.
package snownee.jade;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import snownee.jade.api.*;

public class JadeHost {
    public static final IWailaCommonRegistration COMMON = new IWailaCommonRegistration();
    public static final IWailaClientRegistration CLIENT = new IWailaClientRegistration();
    public static void load(IWailaPlugin p) { p.register(COMMON); p.registerClient(CLIENT); }
    public static ITooltip look(Level l, BlockPos pos) {
        var a = new BlockAccessor(l.getBlockEntity(pos), new CompoundTag());
        var t = new ITooltip();
        COMMON.blockData.forEach((c, ps) -> { if (c.isInstance(a.getBlockEntity())) ps.forEach(p -> p.appendServerData(a.getServerData(), a)); });
        // Providers get a null config, where Jade passes its plugin config.
        CLIENT.blockComponents.forEach((c, ps) -> { if (c.isInstance(l.getBlockState(pos).getBlock())) ps.forEach(p -> p.appendTooltip(t, a, null)); });
        return t;
    }
}
