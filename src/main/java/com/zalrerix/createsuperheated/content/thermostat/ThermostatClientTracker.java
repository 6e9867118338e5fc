/*
 * Records, on the client, which positions carry a thermostat, in a concurrent set that update adds
 * to or removes from.
 */
package com.zalrerix.createsuperheated.content.thermostat;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;

/** Client-side set of burner positions that carry a thermostat. */
public class ThermostatClientTracker {
    public static final Set<BlockPos> POSITIONS = ConcurrentHashMap.newKeySet();

    public static void update(BlockPos pos, boolean present) {
        // Stores an immutable copy, because a mutable position could change after it was stored.
        if (present)
            POSITIONS.add(pos.immutable());
        else
            POSITIONS.remove(pos);
    }
}
