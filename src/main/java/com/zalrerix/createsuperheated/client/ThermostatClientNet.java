package com.zalrerix.createsuperheated.client;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;

/** Client-only path for Thermostat burn-info replies. */
public class ThermostatClientNet {

    /**
     * Hand a snapshot to the open {@link ThermostatScreen}, if one is open; ignored otherwise.
     */
    public static void acceptBurnInfo(BlockPos pos, int burnTime, boolean superheated) {
        // If the screen was closed before the reply arrived, the snapshot is dropped.
        if (Minecraft.getInstance().screen instanceof ThermostatScreen screen)
            screen.acceptBurnInfo(pos, burnTime, superheated);
    }
}
