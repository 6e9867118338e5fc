// Stand-in for Create's CreateDataMaps: the item data maps of regular and superheated blaze burner fuel.
package com.simibubi.create.api.registry;

import com.mojang.serialization.Codec;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.datamaps.DataMapType;

public class CreateDataMaps {
    public record BlazeBurnerFuel(int burnTime) {
        public static final Codec<BlazeBurnerFuel> CODEC = Codec.INT.fieldOf("burn_time").xmap(BlazeBurnerFuel::new, BlazeBurnerFuel::burnTime).codec();
    }
    public static final DataMapType<Item, BlazeBurnerFuel> REGULAR_BLAZE_BURNER_FUELS = fuels("regular"), SUPERHEATED_BLAZE_BURNER_FUELS = fuels("superheated");
    private static DataMapType<Item, BlazeBurnerFuel> fuels(String kind) {
        return DataMapType.builder(ResourceLocation.parse("create:" + kind + "_blaze_burner_fuels"), Registries.ITEM, BlazeBurnerFuel.CODEC).build();
    }
}
