// Stand-in for Minecraft's ServerLevel: the server's level, with its players.
package net.minecraft.server.level;

import java.util.List;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) { super(dimension, false); this.server = server; server.levels.put(dimension, this); }
    public MinecraftServer getServer() { return server; }
    public List<ServerPlayer> players() { return entities.stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList(); }
    /**
     * Adds one particle and returns count; Minecraft sends packets and returns how many players
     * got them.
     */
    public <T extends ParticleOptions> int sendParticles(T p, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { addParticle(p, x, y, z, dx, dy, dz); return count; }
}
