// Stand-in for Minecraft's Direction: the six faces and the horizontal plane.
package net.minecraft.core;

import com.mojang.serialization.Codec;
import java.util.*;
import net.minecraft.util.StringRepresentable;

public enum Direction implements StringRepresentable {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);
    public static final Codec<Direction> CODEC = StringRepresentable.fromEnum(Direction::values);
    private static final List<Direction> BY_2D = List.of(SOUTH, WEST, NORTH, EAST);
    private final int x, y, z;
    Direction(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public int getStepX() { return x; }
    public int getStepY() { return y; }
    public int getStepZ() { return z; }
    public Axis getAxis() { return x != 0 ? Axis.X : y != 0 ? Axis.Y : Axis.Z; }
    public Direction getOpposite() { return values()[ordinal() ^ 1]; }
    public static Direction fromYRot(double rot) { return BY_2D.get(Math.floorMod((int) Math.floor(rot / 90.0 + 0.5), 4)); }
    public float toYRot() { return (BY_2D.indexOf(this) & 3) * 90f; }
    public String getSerializedName() { return name().toLowerCase(Locale.ROOT); }

    public enum Axis {
        X, Y, Z;
        public boolean isHorizontal() { return this != Y; }
    }

    public enum Plane implements Iterable<Direction> {
        HORIZONTAL;
        public Iterator<Direction> iterator() { return List.of(NORTH, EAST, SOUTH, WEST).iterator(); }
    }
}
