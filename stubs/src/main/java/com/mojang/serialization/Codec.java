// Stand-in for DataFixerUpper's Codec: encodes and decodes values through DynamicOps.
package com.mojang.serialization;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;

public interface Codec<A> {
    <T> DataResult<T> encodeStart(DynamicOps<T> ops, A value);
    <T> DataResult<A> parse(DynamicOps<T> ops, T input);

    interface Enc<A> { DataResult<Object> apply(DynamicOps<Object> ops, A value); }
    interface Dec<A> { DataResult<A> apply(DynamicOps<Object> ops, Object input); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static <A> Codec<A> of(Enc<A> enc, Dec<A> dec) {
        return new Codec<>() {
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, A value) { return (DataResult) enc.apply((DynamicOps) ops, value); }
            public <T> DataResult<A> parse(DynamicOps<T> ops, T input) { return dec.apply((DynamicOps) ops, input); }
        };
    }
    private static <A extends Number> Codec<A> number(Function<Number, A> f) { return of((o, v) -> DataResult.success(o.createNumeric(v)), (o, t) -> o.getNumberValue(t).map(f)); }

    Codec<Boolean> BOOL = of((o, v) -> DataResult.success(o.createBoolean(v)), DynamicOps::getBooleanValue);
    Codec<Integer> INT = number(Number::intValue);
    Codec<Long> LONG = number(Number::longValue);
    Codec<Float> FLOAT = number(Number::floatValue);
    Codec<String> STRING = of((o, v) -> DataResult.success(o.createString(v)), DynamicOps::getStringValue);

    /**
     * Encodes to ops.empty() and decodes any input to the value. DataFixerUpper's Codec.unit
     * encodes an empty map and rejects input that is not a map.
     */
    static <A> Codec<A> unit(A value) { return of((o, v) -> DataResult.success(o.empty()), (o, t) -> DataResult.success(value)); }

    default <S> Codec<S> xmap(Function<A, S> to, Function<S, A> from) { return comapFlatMap(a -> DataResult.success(to.apply(a)), from); }
    default <S> Codec<S> comapFlatMap(Function<A, DataResult<S>> to, Function<S, A> from) { return of((o, s) -> encodeStart(o, from.apply(s)), (o, t) -> parse(o, t).flatMap(to)); }
    default Codec<List<A>> listOf() {
        return of((o, list) -> {
            List<Object> out = new ArrayList<>();
            for (A a : list) { DataResult<Object> r = encodeStart(o, a); if (r.isError()) return r; out.add(r.getOrThrow()); }
            return DataResult.success(o.createList(out));
        }, (o, t) -> o.getList(t).flatMap(list -> {
            List<A> out = new ArrayList<>();
            for (Object e : list) { DataResult<A> r = parse(o, e); if (r.isError()) return r.map(x -> out); out.add(r.getOrThrow()); }
            return DataResult.success(out);
        }));
    }
    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>((o, v, m) -> encodeStart(o, v).map(t -> m.put(name, t)),
                (o, m) -> m.containsKey(name) ? parse(o, m.get(name)) : DataResult.error(() -> "No key " + name));
    }
    default MapCodec<Optional<A>> optionalFieldOf(String name) {
        return new MapCodec<>((o, v, m) -> v.isPresent() ? encodeStart(o, v.get()).map(t -> m.put(name, t)) : DataResult.success(m),
                (o, m) -> m.containsKey(name) ? parse(o, m.get(name)).map(Optional::of) : DataResult.success(Optional.empty()));
    }
    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return optionalFieldOf(name).xmap(opt -> opt.orElse(defaultValue), a -> a.equals(defaultValue) ? Optional.empty() : Optional.of(a));
    }
}
