// Stand-in for Minecraft's NumericTag: an NBT number (byte, int or long).
package net.minecraft.nbt;

public record NumericTag(Number value) implements Tag {}
