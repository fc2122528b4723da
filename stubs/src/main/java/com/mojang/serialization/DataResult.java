// Stand-in for the host's DataFixerUpper library: a small working replacement, not the real class.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;

/** Either a value, or an error message with an optional partial value. */
public final class DataResult<R> {
    private final boolean success;
    private final R value; // the result, or the partial result (may be null) when failed
    private final Supplier<String> message;

    private DataResult(boolean success, R value, Supplier<String> message) {
        this.success = success;
        this.value = value;
        this.message = message;
    }

    public static <R> DataResult<R> success(R result) {
        return new DataResult<>(true, result, null);
    }

    public static <R> DataResult<R> error(Supplier<String> message) {
        return new DataResult<>(false, null, message);
    }

    public static <R> DataResult<R> error(Supplier<String> message, R partialResult) {
        return new DataResult<>(false, partialResult, message);
    }

    public boolean isSuccess() {
        return success;
    }

    public Optional<R> result() {
        return success ? Optional.ofNullable(value) : Optional.empty();
    }

    public Optional<PartialResult<R>> error() {
        return success ? Optional.empty() : Optional.of(new PartialResult<>(message.get(), Optional.ofNullable(value)));
    }

    public <R2> DataResult<R2> map(Function<? super R, ? extends R2> function) {
        if (success) return success(function.apply(value));
        return new DataResult<>(false, value == null ? null : function.apply(value), message);
    }

    public <R2> DataResult<R2> flatMap(Function<? super R, ? extends DataResult<R2>> function) {
        if (success) return function.apply(value);
        if (value == null) return error(message);
        DataResult<R2> next = function.apply(value); // keep going on the partial value, joining messages
        return next.success ? error(message, next.value)
                : error(() -> message.get() + "; " + next.message.get(), next.value);
    }

    @Override
    public String toString() {
        return success ? "DataResult.Success[" + value + "]" : "DataResult.Error['" + message.get() + "'" + (value == null ? "" : ": " + value) + "]";
    }

    /** The failure side of a result: its message and any partial value. */
    public record PartialResult<R>(String message, Optional<R> partialResult) {
    }
}
