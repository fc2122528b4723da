// Stand-in for the host's DataFixerUpper library: a small working replacement, not the real class.
package com.mojang.serialization;

import java.util.Map;

/** Builds and reads values of a serialized form T (here only JSON through {@link JsonOps}). Map keys are plain strings. */
public interface DynamicOps<T> {
    T empty();

    T createNumeric(Number value);

    default T createDouble(double value) { return createNumeric(value); }
    default T createFloat(float value) { return createNumeric(value); }
    default T createInt(int value) { return createNumeric(value); }
    default T createLong(long value) { return createNumeric(value); }

    T createString(String value);
    T createBoolean(boolean value);

    /** Builds a map value; entries keep the iteration order of {@code map}. */
    T createMap(Map<String, T> map);

    DataResult<Number> getNumberValue(T input);
    DataResult<String> getStringValue(T input);
    DataResult<Boolean> getBooleanValue(T input);

    /** Reads a map value into a new mutable, insertion-ordered map. */
    DataResult<Map<String, T>> getMap(T input);
}
