// Stand-in for Minecraft's Mth: small maths helpers.
package net.minecraft.util;

public class Mth {
    public static int floor(double d) { return (int) Math.floor(d); }
}
