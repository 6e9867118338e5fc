// Stand-in for Minecraft's EnumProperty: a block state property over an enum.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.util.StringRepresentable;

public class EnumProperty<T extends Enum<T> & StringRepresentable> extends Property<T> {
    protected EnumProperty(String name) { super(name); }
    public static <T extends Enum<T> & StringRepresentable> EnumProperty<T> create(String name, Class<T> clazz) { return new EnumProperty<>(name); }
}
