// Stand-in for NeoForge's AttachmentType: a data attachment's default and optional codec.
package net.neoforged.neoforge.attachment;

import com.mojang.serialization.Codec;
import java.util.function.Supplier;

public class AttachmentType<T> {
    private final Supplier<T> def;
    private final Codec<T> codec;
    private AttachmentType(Supplier<T> def, Codec<T> codec) { this.def = def; this.codec = codec; }
    public static <T> Builder<T> builder(Supplier<T> def) { return new Builder<>(def); }
    public T createDefault() { return def.get(); }
    public Codec<T> codec() { return codec; }
    public static class Builder<T> {
        private final Supplier<T> def;
        private Codec<T> codec;
        Builder(Supplier<T> def) { this.def = def; }
        /**
         * Without a serialize call the codec stays null, and AttachmentHolder then neither saves
         * nor loads this type.
         */
        public Builder<T> serialize(Codec<T> c) { codec = c; return this; }
        public AttachmentType<T> build() { return new AttachmentType<>(def, codec); }
    }
}
