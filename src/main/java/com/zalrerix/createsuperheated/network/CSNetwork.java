/*
 * Registers all three payload types with NeoForge's registrar, binding each type to its codec and
 * static handler and fixing which direction it may travel.
 */
package com.zalrerix.createsuperheated.network;

import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/**
 * Registers the mod's payloads under protocol version "1".
 * Client to server: {@link SetThermostatTierPayload} and
 * {@link RequestBurnInfoPayload}. Server to client: {@link BurnInfoPayload}.
 */
public class CSNetwork {

    public static void register(RegisterPayloadHandlersEvent event) {
        // Client and server compare this version string when negotiating the channel.
        final PayloadRegistrar registrar = event.registrar("1");
        registrar.playToServer(
                SetThermostatTierPayload.TYPE,
                SetThermostatTierPayload.STREAM_CODEC,
                (payload, context) -> SetThermostatTierPayload.handle(payload, context));
        registrar.playToServer(
                RequestBurnInfoPayload.TYPE,
                RequestBurnInfoPayload.STREAM_CODEC,
                (payload, context) -> RequestBurnInfoPayload.handle(payload, context));
        // The only server-to-client payload; it answers RequestBurnInfoPayload.
        registrar.playToClient(
                BurnInfoPayload.TYPE,
                BurnInfoPayload.STREAM_CODEC,
                (payload, context) -> BurnInfoPayload.handle(payload, context));
    }
}
