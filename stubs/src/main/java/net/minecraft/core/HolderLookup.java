// Stand-in for Minecraft's HolderLookup: registries a codec may look things up in.
package net.minecraft.core;

public interface HolderLookup<T> {
    interface Provider {}
}
