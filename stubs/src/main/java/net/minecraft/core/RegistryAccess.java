// Stand-in for Minecraft's RegistryAccess: every registry by its key.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public class RegistryAccess implements HolderLookup.Provider {
    public static final RegistryAccess INSTANCE = new RegistryAccess();
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> key) { return (Registry<E>) Registry.byKey((ResourceKey) key); }
}
