// Stand-in for Minecraft's ResourceKey: a registry id and an entry id.
package net.minecraft.resources;

import net.minecraft.core.Registry;

public record ResourceKey<T>(ResourceLocation registry, ResourceLocation location) {
    public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation id) { return new ResourceKey<>(registry.location(), id); }
    public static <T> ResourceKey<Registry<T>> createRegistryKey(ResourceLocation id) { return new ResourceKey<>(ResourceLocation.withDefaultNamespace("root"), id); }
}
