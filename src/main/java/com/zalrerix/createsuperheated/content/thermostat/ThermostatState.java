/*
 * A record stored as a burner's thermostat attachment and serialized by CODEC as an optional face
 * plus a tier and a warning flag. The with-methods return copies, so a state is never changed in
 * place.
 */
package com.zalrerix.createsuperheated.content.thermostat;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.core.Direction;

/**
 * A burner's thermostat: the face it sits on (empty when there is none), its tier, and the obstruction warning.
 */
public record ThermostatState(Optional<Direction> face, ThermostatTier tier, boolean warning) {
    /**
     * NONE has no face, so present() is false. Its HEATED tier and cleared warning are what a
     * newly applied thermostat starts with once a face is added.
     */
    public static final ThermostatState NONE = new ThermostatState(Optional.empty(), ThermostatTier.HEATED, false);

    /**
     * A missing face key decodes to an empty Optional, so a burner without a thermostat saves and
     * loads back as absent.
     */
    public static final Codec<ThermostatState> CODEC = RecordCodecBuilder.create(i -> i.group(
            Direction.CODEC.optionalFieldOf("face").forGetter(ThermostatState::face),
            ThermostatTier.CODEC.fieldOf("tier").forGetter(ThermostatState::tier),
            Codec.BOOL.fieldOf("warning").forGetter(ThermostatState::warning)
    ).apply(i, ThermostatState::new));

    public boolean present() {
        return face.isPresent();
    }

    public ThermostatState withFace(Direction direction) {
        return new ThermostatState(Optional.of(direction), tier, warning);
    }

    public ThermostatState withTier(ThermostatTier newTier) {
        return new ThermostatState(face, newTier, warning);
    }

    public ThermostatState withWarning(boolean value) {
        // Returns the same instance when the flag is unchanged; otherwise returns a copy with only
        // the warning changed.
        return value == warning ? this : new ThermostatState(face, tier, value);
    }
}
