// Stand-in for Minecraft's ListTag: an ordered list of NBT values.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
    public double getDouble(int i) { return get(i) instanceof DoubleTag d ? d.value() : 0; }
}
