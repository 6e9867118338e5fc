// Stand-in for Minecraft's ChatFormatting: text colours.
package net.minecraft;

public enum ChatFormatting { GOLD, AQUA, RED, LIGHT_PURPLE }
