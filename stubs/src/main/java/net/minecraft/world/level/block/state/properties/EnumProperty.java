// Stand-in for Minecraft's EnumProperty: a block state property over an enum.
package net.minecraft.world.level.block.state.properties;

import java.util.*;
import net.minecraft.util.StringRepresentable;

public class EnumProperty<T extends Enum<T> & StringRepresentable> extends Property<T> {
    private final List<T> values;
    protected EnumProperty(String name, Collection<T> values) { super(name); this.values = List.copyOf(values); }
    public static <T extends Enum<T> & StringRepresentable> EnumProperty<T> create(String name, Class<T> clazz) { return new EnumProperty<>(name, List.of(clazz.getEnumConstants())); }
    public Collection<T> getPossibleValues() { return values; }
}
