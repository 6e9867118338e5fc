// Stand-in for Minecraft's Registry: ids to values and back, holders and tags.
package net.minecraft.core;

import java.util.*;
import java.util.stream.Stream;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

public class Registry<T> implements Iterable<T> {
    public static final Map<ResourceLocation, Registry<?>> ALL = new LinkedHashMap<>();
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
    public final Map<ResourceLocation, Set<T>> tags = new HashMap<>();
    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; synchronized (ALL) { ALL.put(key.location(), this); } }
    @SuppressWarnings("unchecked")
    public static <T> Registry<T> byKey(ResourceKey<? extends Registry<T>> key) { synchronized (ALL) { Registry<?> r = ALL.get(key.location()); return r != null ? (Registry<T>) r : new Registry<>(key); } }
    public static <V, T extends V> T register(Registry<V> r, String id, T value) { r.register(ResourceLocation.withDefaultNamespace(id), value); return value; }
    public ResourceKey<? extends Registry<T>> key() { return key; }
    /**
     * Registering an id or value again silently replaces the old entry, whereas Minecraft's
     * registry throws on a duplicate.
     */
    public Holder.Reference<T> register(ResourceLocation id, T value) {
        Holder.Reference<T> h = new Holder.Reference<>(this, ResourceKey.create(key, id), value);
        byId.put(id, h); byValue.put(value, h); return h;
    }
    public T get(ResourceLocation id) { Holder.Reference<T> h = byId.get(id); return h == null ? null : h.value(); }
    public ResourceLocation getKey(T value) { Holder.Reference<T> h = byValue.get(value); return h == null ? null : h.key().location(); }
    public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }
    public Set<ResourceLocation> keySet() { return Collections.unmodifiableSet(byId.keySet()); }
    public Stream<T> stream() { return byId.values().stream().map(Holder.Reference::value); }
    public Iterator<T> iterator() { return stream().iterator(); }
    public Optional<Holder.Reference<T>> getHolder(ResourceLocation id) { return Optional.ofNullable(byId.get(id)); }
    public Holder.Reference<T> getHolderOrThrow(ResourceKey<T> k) { return getHolder(k.location()).orElseThrow(() -> new IllegalStateException("Missing key in " + key.location() + ": " + k.location())); }
    public Holder<T> wrapAsHolder(T value) { Holder.Reference<T> h = byValue.get(value); return h != null ? h : Holder.direct(value); }
    public boolean isTagged(TagKey<T> tag, T value) { return tags.getOrDefault(tag.location(), Set.of()).contains(value); }
    public void addTag(TagKey<T> tag, Collection<? extends T> values) { tags.computeIfAbsent(tag.location(), k -> new HashSet<>()).addAll(values); }
}
