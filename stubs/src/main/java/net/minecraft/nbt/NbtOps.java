// Stand-in for Minecraft's NbtOps: codecs read and write NBT through it.
package net.minecraft.nbt;

import com.mojang.serialization.*;
import java.util.*;

public class NbtOps implements DynamicOps<Tag> {
    public static final NbtOps INSTANCE = new NbtOps();
    /**
     * Empty is an empty compound here, whereas Minecraft's NbtOps gives the end tag.
     */
    public Tag empty() { return new CompoundTag(); }
    public Tag createNumeric(Number n) { return n instanceof Double || n instanceof Float ? new DoubleTag(n.doubleValue()) : new NumericTag(n); }
    public Tag createString(String s) { return new StringTag(s); }
    public Tag createList(List<Tag> list) { ListTag l = new ListTag(); l.addAll(list); return l; }
    public Tag createMap(Map<String, Tag> map) { CompoundTag c = new CompoundTag(); c.putAll(map); return c; }
    public DataResult<Number> getNumberValue(Tag t) { return t instanceof NumericTag n ? DataResult.success(n.value()) : t instanceof DoubleTag d ? DataResult.success(d.value()) : DataResult.error(() -> "Not a number: " + t); }
    public DataResult<String> getStringValue(Tag t) { return t instanceof StringTag s ? DataResult.success(s.value()) : DataResult.error(() -> "Not a string: " + t); }
    public DataResult<List<Tag>> getList(Tag t) { return t instanceof ListTag l ? DataResult.success(l) : DataResult.error(() -> "Not a list: " + t); }
    public DataResult<Map<String, Tag>> getMap(Tag t) { return t instanceof CompoundTag c ? DataResult.success(c) : DataResult.error(() -> "Not a map: " + t); }
}
