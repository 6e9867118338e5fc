// Stand-in for NeoForge's NeoForgeDataMaps: its built-in data maps (furnace fuels, with coal's).
package net.neoforged.neoforge.registries.datamaps.builtin;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.datamaps.DataMapType;

public class NeoForgeDataMaps {
    public static final DataMapType<Item, FurnaceFuel> FURNACE_FUELS = DataMapType.builder(ResourceLocation.fromNamespaceAndPath("neoforge", "furnace_fuels"), Registries.ITEM, FurnaceFuel.CODEC).build();
    static { FURNACE_FUELS.values.put(ResourceLocation.withDefaultNamespace("coal"), new FurnaceFuel(1600)); } // vanilla's data
}
