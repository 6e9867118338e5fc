/*
 * Checks ThermostatState's codec. A state with a face, a tier and a warning survives an NBT round
 * trip. NONE encodes without a face key and decodes back to NONE. A compound missing its tier
 * fails to decode, so tier is a required field while face is optional.
 */
package com.zalrerix.createsuperheated.content.thermostat;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.Tag;
import org.junit.jupiter.api.Test;

class ThermostatStateTest {
    @Test
    void codecRoundTripsThroughNbtAndNeedsTier() {
        ThermostatState state = ThermostatState.NONE.withFace(Direction.EAST).withTier(ThermostatTier.SUPERHEAT).withWarning(true);
        Tag tag = ThermostatState.CODEC.encodeStart(NbtOps.INSTANCE, state).result().orElseThrow();
        assertEquals(state, ThermostatState.CODEC.parse(NbtOps.INSTANCE, tag).result().orElseThrow());

        CompoundTag none = (CompoundTag) ThermostatState.CODEC.encodeStart(NbtOps.INSTANCE, ThermostatState.NONE).result().orElseThrow();
        assertFalse(none.contains("face"));
        assertEquals(ThermostatState.NONE, ThermostatState.CODEC.parse(NbtOps.INSTANCE, none).result().orElseThrow());

        none.remove("tier");
        assertTrue(ThermostatState.CODEC.parse(NbtOps.INSTANCE, none).result().isEmpty());
    }
}
