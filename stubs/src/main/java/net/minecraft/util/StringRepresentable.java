// Stand-in for Minecraft's StringRepresentable: a serialized name, and enum codecs by it.
package net.minecraft.util;

import com.mojang.serialization.*;
import java.util.*;
import java.util.function.Supplier;

public interface StringRepresentable {
    String getSerializedName();
    static <E extends Enum<E> & StringRepresentable> Codec<E> fromEnum(Supplier<E[]> values) {
        Map<String, E> byName = new HashMap<>();
        for (E e : values.get()) byName.put(e.getSerializedName(), e);
        // Names only; Minecraft's enum codec uses ordinals for compressed formats.
        return Codec.STRING.comapFlatMap(s -> byName.containsKey(s) ? DataResult.success(byName.get(s)) : DataResult.error(() -> "Unknown element name: " + s), e -> e.getSerializedName());
    }
}
