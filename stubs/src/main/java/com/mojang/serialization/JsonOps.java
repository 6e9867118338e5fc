// Stand-in for DataFixerUpper's JsonOps: DynamicOps over gson's JSON tree.
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class JsonOps implements DynamicOps<JsonElement> {
    public static final JsonOps INSTANCE = new JsonOps();
    public JsonElement empty() { return JsonNull.INSTANCE; }
    public JsonElement createNumeric(Number n) { return new JsonPrimitive(n); }
    public JsonElement createString(String s) { return new JsonPrimitive(s); }
    public JsonElement createBoolean(boolean b) { return new JsonPrimitive(b); }
    public JsonElement createList(List<JsonElement> list) { JsonArray a = new JsonArray(); list.forEach(a::add); return a; }
    public JsonElement createMap(Map<String, JsonElement> map) { JsonObject o = new JsonObject(); map.forEach(o::add); return o; }
    /**
     * A JSON boolean gives an error here, while DataFixerUpper's JsonOps reads true as 1 and false
     * as 0.
     */
    public DataResult<Number> getNumberValue(JsonElement e) {
        if (e instanceof JsonPrimitive p && p.isNumber()) return DataResult.success(p.getAsNumber());
        return DataResult.error(() -> "Not a number: " + e);
    }
    public DataResult<Boolean> getBooleanValue(JsonElement e) {
        return e instanceof JsonPrimitive p && p.isBoolean() ? DataResult.success(p.getAsBoolean()) : getNumberValue(e).map(n -> n.intValue() != 0);
    }
    public DataResult<String> getStringValue(JsonElement e) {
        return e instanceof JsonPrimitive p && p.isString() ? DataResult.success(p.getAsString()) : DataResult.error(() -> "Not a string: " + e);
    }
    public DataResult<List<JsonElement>> getList(JsonElement e) {
        return e instanceof JsonArray a ? DataResult.success(new ArrayList<>(a.asList())) : DataResult.error(() -> "Not a list: " + e);
    }
    public DataResult<Map<String, JsonElement>> getMap(JsonElement e) {
        return e instanceof JsonObject o ? DataResult.success(new LinkedHashMap<>(o.asMap())) : DataResult.error(() -> "Not a map: " + e);
    }
}
