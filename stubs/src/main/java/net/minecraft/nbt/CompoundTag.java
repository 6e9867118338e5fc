// Stand-in for Minecraft's CompoundTag: NBT values by name.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag extends LinkedHashMap<String, Tag> implements Tag {
    public void putInt(String k, int v) { put(k, new NumericTag(v)); }
    public void putBoolean(String k, boolean v) { put(k, new NumericTag((byte) (v ? 1 : 0))); }
    public void putString(String k, String v) { put(k, new StringTag(v)); }
    public boolean contains(String key) { return containsKey(key); }
    public int getInt(String k) { return get(k) instanceof NumericTag n ? n.value().intValue() : 0; }
    public boolean getBoolean(String k) { return getInt(k) != 0; }
    public String getString(String k) { return get(k) instanceof StringTag s ? s.value() : ""; }
    public CompoundTag getCompound(String k) { return get(k) instanceof CompoundTag c ? c : new CompoundTag(); }
    /**
     * The type argument is ignored here; Minecraft gives an empty list when the elements hold
     * another type.
     */
    public ListTag getList(String k, int type) { return get(k) instanceof ListTag l ? l : new ListTag(); }
    public Set<String> getAllKeys() { return keySet(); }
}
