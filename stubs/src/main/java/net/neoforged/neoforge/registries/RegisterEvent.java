// Stand-in for NeoForge's RegisterEvent: fired on mod buses once per registry to fill it.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterEvent extends Event implements IModBusEvent {
    private final ResourceKey<? extends Registry<?>> key;
    public RegisterEvent(ResourceKey<? extends Registry<?>> key) { this.key = key; }
    public ResourceKey<? extends Registry<?>> getRegistryKey() { return key; }
    public <T> void register(ResourceKey<? extends Registry<T>> k, ResourceLocation id, Supplier<T> value) { if (k.equals(key)) Registry.byKey(k).register(id, value.get()); }
}
