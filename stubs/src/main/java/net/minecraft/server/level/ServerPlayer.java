// Stand-in for Minecraft's ServerPlayer: a server player with its advancements.
package net.minecraft.server.level;

import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    private final PlayerAdvancements advancements = new PlayerAdvancements();
    public ServerPlayer(ServerLevel level) { super(level); }
    public PlayerAdvancements getAdvancements() { return advancements; }
}
