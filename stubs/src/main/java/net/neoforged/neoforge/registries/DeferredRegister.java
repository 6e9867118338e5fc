// Stand-in for NeoForge's DeferredRegister: entries of one registry, registered when RegisterEvent fires for it.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final String namespace;
    private final Map<DeferredHolder<T, ? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
    private boolean attached, registered;

    protected DeferredRegister(ResourceKey<? extends Registry<T>> key, String namespace) { this.key = key; this.namespace = namespace; Registry.byKey(key); }
    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String namespace) { return new DeferredRegister<>(key, namespace); }
    public static <T> DeferredRegister<T> create(Registry<T> registry, String namespace) { return create(registry.key(), namespace); }
    public static Items createItems(String namespace) { return new Items(namespace); }

    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> sup) {
        if (registered) throw new IllegalStateException("Cannot register new entries to DeferredRegister after RegisterEvent has been fired.");
        DeferredHolder<T, I> h = createHolder(ResourceLocation.fromNamespaceAndPath(namespace, name));
        if (entries.putIfAbsent(h, sup) != null) throw new IllegalArgumentException("Duplicate registration " + name);
        return h;
    }
    protected <I extends T> DeferredHolder<T, I> createHolder(ResourceLocation id) { return DeferredHolder.create(key, id); }

    public void register(IEventBus bus) {
        if (attached) throw new IllegalStateException("Cannot register DeferredRegister to more than one event bus.");
        attached = true;
        bus.addListener(RegisterEvent.class, e -> {
            if (!e.getRegistryKey().equals(key)) return;
            registered = true;
            // Holders are never bound here; each finds its value by a registry lookup when read,
            // where NeoForge binds them after registering.
            entries.forEach((h, s) -> e.register(key, h.getId(), s::get));
        });
    }

    public static class Items extends DeferredRegister<Item> {
        protected Items(String namespace) { super(Registries.ITEM, namespace); }
        @SuppressWarnings("unchecked") @Override public <I extends Item> DeferredItem<I> register(String name, Supplier<? extends I> sup) { return (DeferredItem<I>) super.register(name, sup); }
        @Override protected <I extends Item> DeferredHolder<Item, I> createHolder(ResourceLocation id) { return new DeferredItem<>(ResourceKey.create(Registries.ITEM, id)); }
    }
}
