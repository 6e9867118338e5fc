// Stand-in for NeoForge's RegisterClientExtensionsEvent: mod bus event recording client extensions of items and fluid types.
package net.neoforged.neoforge.client.extensions.common;

import java.util.*;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.fluids.FluidType;

public class RegisterClientExtensionsEvent extends Event implements IModBusEvent {
    public static final Map<Item, IClientItemExtensions> ITEMS = new HashMap<>();
    public static final Map<FluidType, IClientFluidTypeExtensions> FLUID_TYPES = new HashMap<>();
    /**
     * A repeated item overwrites its earlier extensions here; NeoForge throws
     * IllegalStateException instead.
     */
    public void registerItem(IClientItemExtensions ext, Item... items) { for (Item i : items) ITEMS.put(i, ext); }
    public void registerFluidType(IClientFluidTypeExtensions ext, FluidType... types) { for (FluidType t : types) FLUID_TYPES.put(t, ext); }
}
