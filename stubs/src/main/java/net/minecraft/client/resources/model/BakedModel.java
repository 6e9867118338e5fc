// Stand-in for Minecraft's BakedModel: a baked model (its quads are not modelled).
package net.minecraft.client.resources.model;

public interface BakedModel {
    default boolean isCustomRenderer() { return false; }
}
