// Stand-in for Minecraft's DoubleTag: an NBT double.
package net.minecraft.nbt;

public record DoubleTag(Double value) implements Tag {
    public static DoubleTag valueOf(double v) { return new DoubleTag(v); }
}
