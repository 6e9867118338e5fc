// Stand-in for Minecraft's DataComponentType: a kind of item data and its codec.
package net.minecraft.core.component;

import com.mojang.serialization.Codec;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

public class DataComponentType<T> {
    private Codec<T> codec;
    public static <T> Builder<T> builder() { return new Builder<>(); }
    public Codec<T> codec() { return codec; }
    public String toString() { return String.valueOf(BuiltInRegistries.DATA_COMPONENT_TYPE.getKey(this)); }

    public static class Builder<T> {
        private final DataComponentType<T> type = new DataComponentType<>();
        public Builder<T> persistent(Codec<T> c) { type.codec = c; return this; }
        /**
         * The stream codec is dropped here, whereas Minecraft's builder keeps it for syncing the
         * component over the network.
         */
        public Builder<T> networkSynchronized(StreamCodec<? super RegistryFriendlyByteBuf, T> s) { return this; }
        public DataComponentType<T> build() { return type; }
    }
}
