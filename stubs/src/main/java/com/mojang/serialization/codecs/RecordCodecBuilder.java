// Stand-in for DataFixerUpper's RecordCodecBuilder: builds a map codec from named fields and a constructor.
package com.mojang.serialization.codecs;

import com.mojang.datafixers.util.Function3;
import com.mojang.datafixers.util.Function4;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

@SuppressWarnings("unchecked")
public final class RecordCodecBuilder<O, F> {
    private final MapCodec<F> codec;
    private final Function<O, F> getter;
    public RecordCodecBuilder(MapCodec<F> codec, Function<O, F> getter) { this.codec = codec; this.getter = getter; }
    public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) { return mapCodec(builder).codec(); }
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) { return builder.apply(new Instance<>()).codec; }

    private DataResult<?> write(DynamicOps<Object> ops, O value, Map<String, Object> out) { return codec.encode(getter.apply(value), ops, out); }
    @SafeVarargs
    private static <O> RecordCodecBuilder<O, O> build(Function<Object[], O> ctor, RecordCodecBuilder<O, ?>... fields) {
        return new RecordCodecBuilder<>(new MapCodec<O>((ops, v, m) -> {
            // Encoding stops at the first field that fails and returns its error alone, while
            // DataFixerUpper's builder goes on through every field and joins their error messages.
            for (RecordCodecBuilder<O, ?> f : fields) { DataResult<?> r = f.write(ops, v, m); if (r.isError()) return r; }
            return DataResult.success(m);
        }, (ops, m) -> {
            Object[] x = new Object[fields.length];
            // Decoding also stops at the first failing field and returns only that error, unlike
            // DataFixerUpper, which joins the messages of all fields that fail.
            for (int i = 0; i < x.length; i++) { DataResult<?> r = fields[i].codec.decode(ops, m); if (r.isError()) return (DataResult<O>) r; x[i] = r.getOrThrow(); }
            return DataResult.success(ctor.apply(x));
        }), Function.identity());
    }

    public static final class Instance<O> {
        public <A, B> P2<O, A, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) { return new P2<>(a, b); }
        public <A, B, C> P3<O, A, B, C> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) { return new P3<>(a, b, c); }
        public <A, B, C, D> P4<O, A, B, C, D> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d) { return new P4<>(a, b, c, d); }
    }
    public record P2<O, A, B>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) { public RecordCodecBuilder<O, O> apply(Instance<O> i, BiFunction<A, B, O> fn) { return build(x -> fn.apply((A) x[0], (B) x[1]), a, b); } }
    public record P3<O, A, B, C>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) { public RecordCodecBuilder<O, O> apply(Instance<O> i, Function3<A, B, C, O> fn) { return build(x -> fn.apply((A) x[0], (B) x[1], (C) x[2]), a, b, c); } }
    public record P4<O, A, B, C, D>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d) { public RecordCodecBuilder<O, O> apply(Instance<O> i, Function4<A, B, C, D, O> fn) { return build(x -> fn.apply((A) x[0], (B) x[1], (C) x[2], (D) x[3]), a, b, c, d); } }
}
