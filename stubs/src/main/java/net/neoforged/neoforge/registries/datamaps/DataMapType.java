// Stand-in for NeoForge's DataMapType: values attached to registry entries by id, filled from data_maps files.
package net.neoforged.neoforge.registries.datamaps;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public class DataMapType<R, T> {
    public static final Map<ResourceLocation, DataMapType<?, ?>> ALL = new LinkedHashMap<>();
    private static final Map<ResourceLocation, List<JsonObject>> FILES = new HashMap<>();
    public final Map<ResourceLocation, T> values = new HashMap<>();
    private final ResourceKey<Registry<R>> registry;
    private final Codec<T> codec;
    private DataMapType(ResourceLocation id, ResourceKey<Registry<R>> registry, Codec<T> codec) { this.registry = registry; this.codec = codec; ALL.put(id, this); FILES.getOrDefault(id, List.of()).forEach(this::read); }
    public static <R, T> Builder<R, T> builder(ResourceLocation id, ResourceKey<Registry<R>> registry, Codec<T> codec) { return new Builder<>(id, registry, codec); }
    public T get(Holder<R> h) { return h.unwrapKey().map(k -> values.get(k.location())).orElse(null); }

    public static void addFile(ResourceLocation id, JsonObject json) {
        FILES.computeIfAbsent(id, k -> new ArrayList<>()).add(json);
        if (ALL.containsKey(id)) ALL.get(id).read(json);
    }
    /**
     * Ignores a file's replace flag and remove list, so later files only add or overwrite values;
     * a tag key starting with # takes the tag's members at read time.
     */
    private void read(JsonObject json) {
        Registry<R> reg = Registry.byKey(registry);
        for (var e : json.getAsJsonObject("values").entrySet()) {
            JsonElement v = e.getValue().isJsonObject() && e.getValue().getAsJsonObject().has("value") ? e.getValue().getAsJsonObject().get("value") : e.getValue();
            T val = codec.parse(JsonOps.INSTANCE, v).getOrThrow();
            if (!e.getKey().startsWith("#")) values.put(ResourceLocation.parse(e.getKey()), val);
            else reg.tags.getOrDefault(ResourceLocation.parse(e.getKey().substring(1)), Set.of()).forEach(x -> values.put(reg.getKey(x), val));
        }
    }

    public record Builder<R, T>(ResourceLocation id, ResourceKey<Registry<R>> registry, Codec<T> codec) {
        public DataMapType<R, T> build() { return new DataMapType<>(id, registry, codec); }
    }
}
