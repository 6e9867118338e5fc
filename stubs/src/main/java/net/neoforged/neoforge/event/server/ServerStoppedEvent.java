// Stand-in for NeoForge's ServerStoppedEvent: posted on the game bus once a server has stopped.
package net.neoforged.neoforge.event.server;

import net.minecraft.server.MinecraftServer;
import net.neoforged.bus.api.Event;

public class ServerStoppedEvent extends Event {
    public ServerStoppedEvent(MinecraftServer server) {}
}
