// Stand-in for NeoForge's FurnaceFuel: an item's burn time in ticks.
package net.neoforged.neoforge.registries.datamaps.builtin;

import com.mojang.serialization.Codec;

public record FurnaceFuel(int burnTime) {
    public static final Codec<FurnaceFuel> CODEC = Codec.INT.fieldOf("burn_time").xmap(FurnaceFuel::new, FurnaceFuel::burnTime).codec();
}
