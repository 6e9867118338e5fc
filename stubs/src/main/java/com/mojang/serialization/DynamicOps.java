// Stand-in for DataFixerUpper's DynamicOps: builds and reads one serialized format (maps keyed by strings, lists, numbers, strings).
package com.mojang.serialization;

import java.util.List;
import java.util.Map;

public interface DynamicOps<T> {
    T empty();
    T createNumeric(Number n);
    T createString(String s);
    T createList(List<T> list);
    T createMap(Map<String, T> map);
    DataResult<Number> getNumberValue(T input);
    DataResult<String> getStringValue(T input);
    DataResult<List<T>> getList(T input);
    DataResult<Map<String, T>> getMap(T input);
    default T createBoolean(boolean b) { return createNumeric((byte) (b ? 1 : 0)); }
    default DataResult<Boolean> getBooleanValue(T input) { return getNumberValue(input).map(n -> n.byteValue() != 0); }
}
