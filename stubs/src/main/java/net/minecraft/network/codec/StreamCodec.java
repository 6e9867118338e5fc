// Stand-in for Minecraft's StreamCodec: writes a value to a buffer and reads it back.
package net.minecraft.network.codec;

import com.mojang.datafixers.util.Function3;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Only of and composites of up to three fields exist here; Minecraft's StreamCodec also has
 * mapping helpers and longer composites.
 */
public interface StreamCodec<B, V> {
    V decode(B buf);
    void encode(B buf, V value);

    static <B, V> StreamCodec<B, V> of(BiConsumer<B, V> encoder, Function<B, V> decoder) {
        return new StreamCodec<>() {
            public V decode(B buf) { return decoder.apply(buf); }
            public void encode(B buf, V value) { encoder.accept(buf, value); }
        };
    }
    static <B, C, T1> StreamCodec<B, C> composite(StreamCodec<? super B, T1> c1, Function<C, T1> g1, Function<T1, C> ctor) {
        return of((b, v) -> { c1.encode(b, g1.apply(v)); }, b -> ctor.apply(c1.decode(b)));
    }
    static <B, C, T1, T2> StreamCodec<B, C> composite(StreamCodec<? super B, T1> c1, Function<C, T1> g1, StreamCodec<? super B, T2> c2, Function<C, T2> g2, BiFunction<T1, T2, C> ctor) {
        return of((b, v) -> { c1.encode(b, g1.apply(v)); c2.encode(b, g2.apply(v)); }, b -> ctor.apply(c1.decode(b), c2.decode(b)));
    }
    static <B, C, T1, T2, T3> StreamCodec<B, C> composite(StreamCodec<? super B, T1> c1, Function<C, T1> g1, StreamCodec<? super B, T2> c2, Function<C, T2> g2, StreamCodec<? super B, T3> c3, Function<C, T3> g3, Function3<T1, T2, T3, C> ctor) {
        return of((b, v) -> { c1.encode(b, g1.apply(v)); c2.encode(b, g2.apply(v)); c3.encode(b, g3.apply(v)); }, b -> ctor.apply(c1.decode(b), c2.decode(b), c3.decode(b)));
    }
}
