package com.zalrerix.createsuperheated.content.thermostat;

import com.mojang.serialization.Codec;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlockEntity.FuelType;

import net.minecraft.util.StringRepresentable;

/**
 * How much heat a thermostat's host burner is allowed to hold.
 */
public enum ThermostatTier implements StringRepresentable {
    /**
     * Declaration order is what byIndex cycles through.
     */
    SMOULDERING("smouldering", FuelType.NONE),
    HEATED("heated", FuelType.NORMAL),
    SUPERHEAT("superheat", FuelType.SPECIAL);

    /** Serialized by each tier's name. */
    public static final Codec<ThermostatTier> CODEC = StringRepresentable.fromEnum(ThermostatTier::values);

    private final String name;
    private final FuelType maxFuel;

    ThermostatTier(String name, FuelType maxFuel) {
        this.name = name;
        this.maxFuel = maxFuel;
    }

    /** Hottest fuel this tier still allows the host to burn. */
    public FuelType maxFuel() {
        return maxFuel;
    }

    /** Whether this tier forbids burning the given fuel; {@link FuelType#NONE} always passes. */
    public boolean refuses(FuelType type) {
        // Compares FuelType ordinals, so it holds only while FuelType lists its values from
        // coolest to hottest. SMOULDERING refuses NORMAL and SPECIAL, HEATED refuses SPECIAL, and
        // SUPERHEAT refuses nothing.
        return type.ordinal() > maxFuel.ordinal();
    }

    public String translationKey() {
        // The name also drives the texture and the saved form, so renaming a tier breaks stored
        // data.
        return "tier.create_superheated.thermostat." + name;
    }

    /** Per-tier texture name. */
    public String textureName() {
        return "burner_thermostat_" + name;
    }

    @Override
    public String getSerializedName() {
        return name;
    }

    /** Wraps around, so any index maps to a tier. */
    public static ThermostatTier byIndex(int index) {
        ThermostatTier[] all = values();
        // floorMod keeps negative indices valid: byIndex(3) gives SMOULDERING and byIndex(-1)
        // gives SUPERHEAT.
        return all[Math.floorMod(index, all.length)];
    }
}
