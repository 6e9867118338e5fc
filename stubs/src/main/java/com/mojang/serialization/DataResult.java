// Stand-in for DataFixerUpper's DataResult: a decoded or encoded value, or an error message.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;

public final class DataResult<R> {
    private final R value;
    private final String error;
    private DataResult(R value, String error) { this.value = value; this.error = error; }
    public static <R> DataResult<R> success(R value) { return new DataResult<>(value, null); }
    /**
     * The message supplier is called at once here, while DataFixerUpper's error results keep the
     * supplier and call it only when the message is read.
     */
    public static <R> DataResult<R> error(Supplier<String> message) { return new DataResult<>(null, message.get()); }
    public boolean isError() { return error != null; }
    public Optional<R> result() { return error == null ? Optional.ofNullable(value) : Optional.empty(); }
    public R getOrThrow() { return getOrThrow(IllegalStateException::new); }
    public <E extends Throwable> R getOrThrow(Function<String, E> f) throws E { if (error != null) throw f.apply(error); return value; }
    @SuppressWarnings("unchecked")
    public <U> DataResult<U> map(Function<? super R, ? extends U> f) { return error != null ? (DataResult<U>) this : success(f.apply(value)); }
    @SuppressWarnings("unchecked")
    public <U> DataResult<U> flatMap(Function<? super R, ? extends DataResult<U>> f) { return error != null ? (DataResult<U>) this : f.apply(value); }
    public String toString() { return error != null ? "Error[" + error + "]" : "Success[" + value + "]"; }
}
