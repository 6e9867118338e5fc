// Stand-in for NeoForge's ParallelDispatchEvent: a setup event whose queued work the loader runs after it.
package net.neoforged.fml.event.lifecycle;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public abstract class ParallelDispatchEvent extends Event implements IModBusEvent {
    private final List<Runnable> work = new ArrayList<>();
    public CompletableFuture<Void> enqueueWork(Runnable r) { var f = new CompletableFuture<Void>(); work.add(() -> { r.run(); f.complete(null); }); return f; }
    public void runWork() { work.forEach(Runnable::run); work.clear(); }
}
