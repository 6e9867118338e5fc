// Stand-in for NeoForge's DeferredHolder: a registry entry by id, resolved from its registry when read.
package net.neoforged.neoforge.registries;

import java.util.Optional;
import java.util.function.Supplier;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    protected final ResourceKey<R> key;
    protected DeferredHolder(ResourceKey<R> key) { this.key = key; }
    public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation id) { return new DeferredHolder<>(ResourceKey.create(registryKey, id)); }

    private Registry<R> registry() { return Registry.byKey(ResourceKey.createRegistryKey(key.registry())); }
    /**
     * Looks the value up in its registry on each call rather than holding a bound reference as
     * NeoForge's DeferredHolder does.
     */
    @SuppressWarnings("unchecked") public T get() {
        R v = registry().get(key.location());
        if (v == null) throw new IllegalStateException("Trying to access unbound value: " + key);
        return (T) v;
    }
    @Override public R value() { return get(); }
    @Override public boolean is(TagKey<R> tag) { return registry().isTagged(tag, value()); }
    @Override public boolean is(ResourceKey<R> k) { return key.equals(k); }
    @Override public Optional<ResourceKey<R>> unwrapKey() { return Optional.of(key); }
    public ResourceLocation getId() { return key.location(); }
    @Override public boolean equals(Object o) { return o instanceof DeferredHolder<?, ?> h && h.key.equals(key); }
    @Override public int hashCode() { return key.hashCode(); }
}
