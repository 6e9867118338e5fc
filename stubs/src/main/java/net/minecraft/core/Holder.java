// Stand-in for Minecraft's Holder: a registry entry or bare value, with key and tags.
package net.minecraft.core;

import java.util.Optional;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.neoforged.neoforge.registries.datamaps.DataMapType;

public interface Holder<T> {
    T value();
    boolean is(TagKey<T> tag);
    boolean is(ResourceKey<T> key);
    Optional<ResourceKey<T>> unwrapKey();
    default <V> V getData(DataMapType<T, V> type) { return type.get(this); }
    static <T> Holder<T> direct(T v) { return new Direct<>(v); }

    record Direct<T>(T value) implements Holder<T> {
        public boolean is(TagKey<T> tag) { return false; }
        public boolean is(ResourceKey<T> key) { return false; }
        public Optional<ResourceKey<T>> unwrapKey() { return Optional.empty(); }
    }

    record Reference<T>(Registry<T> registry, ResourceKey<T> key, T value) implements Holder<T> {
        public boolean is(TagKey<T> tag) { return registry.isTagged(tag, value); }
        public boolean is(ResourceKey<T> k) { return key.equals(k); }
        public Optional<ResourceKey<T>> unwrapKey() { return Optional.of(key); }
    }
}
