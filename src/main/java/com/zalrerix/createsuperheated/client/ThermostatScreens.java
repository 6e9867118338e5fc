/*
 * Opens the thermostat screen on the client for a burner position and its current tier.
 */
package com.zalrerix.createsuperheated.client;

import com.zalrerix.createsuperheated.content.thermostat.ThermostatTier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;

/// Opens the Burner Thermostat GUI. Client-side only.
public class ThermostatScreens {
    public static void open(BlockPos pos, ThermostatTier tier) {
        // An immutable copy keeps the screen's position fixed.
        Minecraft.getInstance().setScreen(new ThermostatScreen(pos.immutable(), tier));
    }
}
