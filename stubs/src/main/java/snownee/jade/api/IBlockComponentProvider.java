// Stand-in for Jade's IBlockComponentProvider: adds lines to a block's tooltip.
package snownee.jade.api;

import net.minecraft.resources.ResourceLocation;
import snownee.jade.api.config.IPluginConfig;

public interface IBlockComponentProvider {
    ResourceLocation getUid();
    void appendTooltip(ITooltip tooltip, BlockAccessor accessor, IPluginConfig config);
}
