// Stand-in for NeoForge's IPayloadContext: the receiving player of a payload and its main-thread work queue.
package net.neoforged.neoforge.network.handling;

import java.util.concurrent.CompletableFuture;
import net.minecraft.world.entity.player.Player;

public interface IPayloadContext {
    Player player();
    CompletableFuture<Void> enqueueWork(Runnable task);
}
