// Stand-in for DataFixerUpper's MapCodec: encodes and decodes a value as keys of a map.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * DataFixerUpper's MapCodec is abstract, decodes from a MapLike and encodes into a RecordBuilder;
 * this stub is final and reads and writes a plain Map.
 */
public final class MapCodec<A> {
    public interface Enc<A> { DataResult<?> apply(DynamicOps<Object> ops, A value, Map<String, Object> out); }
    public interface Dec<A> { DataResult<A> apply(DynamicOps<Object> ops, Map<String, Object> in); }
    private final Enc<A> enc;
    private final Dec<A> dec;
    public MapCodec(Enc<A> enc, Dec<A> dec) { this.enc = enc; this.dec = dec; }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> DataResult<A> decode(DynamicOps<T> ops, Map<String, T> in) { return dec.apply((DynamicOps) ops, (Map) in); }
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> DataResult<?> encode(A value, DynamicOps<T> ops, Map<String, T> out) { return enc.apply((DynamicOps) ops, value, (Map) out); }
    public Codec<A> codec() {
        return Codec.of((o, v) -> { Map<String, Object> m = new LinkedHashMap<>(); return enc.apply(o, v, m).map(x -> o.createMap(m)); },
                (o, t) -> o.getMap(t).flatMap(m -> dec.apply(o, m)));
    }
    public <S> MapCodec<S> xmap(Function<A, S> to, Function<S, A> from) { return new MapCodec<>((o, s, m) -> enc.apply(o, from.apply(s), m), (o, m) -> dec.apply(o, m).map(to)); }
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this, getter); }
}
