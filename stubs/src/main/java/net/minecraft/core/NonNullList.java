// Stand-in for Minecraft's NonNullList: a list of recipe parts.
package net.minecraft.core;

import java.util.ArrayList;

public class NonNullList<E> extends ArrayList<E> {
    public static <E> NonNullList<E> create() { return new NonNullList<>(); }
}
