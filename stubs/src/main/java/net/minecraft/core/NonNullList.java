// Stand-in for Minecraft's NonNullList: a list that refuses nulls.
package net.minecraft.core;

import java.util.*;

public class NonNullList<E> extends AbstractList<E> {
    private final List<E> list = new ArrayList<>();
    public static <E> NonNullList<E> create() { return new NonNullList<>(); }
    public E get(int i) { return list.get(i); }
    public E set(int i, E e) { return list.set(i, Objects.requireNonNull(e)); }
    public void add(int i, E e) { list.add(i, Objects.requireNonNull(e)); }
    public E remove(int i) { return list.remove(i); }
    public int size() { return list.size(); }
}
