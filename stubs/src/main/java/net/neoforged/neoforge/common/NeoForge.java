// Stand-in for NeoForge's NeoForge: the game event bus, which refuses mod bus events.
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.*;
import net.neoforged.fml.event.IModBusEvent;

public class NeoForge {
    public static final IEventBus EVENT_BUS = BusBuilder.builder().startShutdown().classChecker(c -> {
        if (IModBusEvent.class.isAssignableFrom(c)) throw new IllegalArgumentException("This bus does not accept IModBusEvent subclasses: " + c);
    }).build();
}
