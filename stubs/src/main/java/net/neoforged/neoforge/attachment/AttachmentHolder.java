// Stand-in for NeoForge's AttachmentHolder: typed data attached to a block entity or entity, saved by codec.
package net.neoforged.neoforge.attachment;

import com.mojang.serialization.Codec;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.*;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@SuppressWarnings("unchecked")
public abstract class AttachmentHolder {
    private final Map<AttachmentType<?>, Object> attachments = new LinkedHashMap<>();
    public <T> T getData(AttachmentType<T> t) { return (T) attachments.computeIfAbsent(t, AttachmentType::createDefault); }
    public <T> T getData(Supplier<AttachmentType<T>> t) { return getData(t.get()); }
    public <T> T setData(AttachmentType<T> t, T v) { return (T) attachments.put(t, v); }
    public <T> T setData(Supplier<AttachmentType<T>> t, T v) { return setData(t.get(), v); }
    public <T> T removeData(AttachmentType<T> t) { return (T) attachments.remove(t); }

    public CompoundTag serializeAttachments(HolderLookup.Provider registries) {
        CompoundTag tag = new CompoundTag();
        // An entry whose type has no codec, or whose encoding fails, is left out of the tag
        // without any error.
        attachments.forEach((t, v) -> { if (t.codec() != null) ((Codec<Object>) t.codec()).encodeStart(NbtOps.INSTANCE, v).result().ifPresent(n -> tag.put(NeoForgeRegistries.ATTACHMENT_TYPES.getKey(t).toString(), n)); });
        return tag;
    }
    public void deserializeAttachments(HolderLookup.Provider registries, CompoundTag tag) {
        for (String k : tag.getAllKeys()) {
            AttachmentType<Object> t = (AttachmentType<Object>) NeoForgeRegistries.ATTACHMENT_TYPES.get(ResourceLocation.parse(k));
            if (t != null && t.codec() != null) t.codec().parse(NbtOps.INSTANCE, tag.get(k)).result().ifPresent(v -> attachments.put(t, v));
        }
    }
}
