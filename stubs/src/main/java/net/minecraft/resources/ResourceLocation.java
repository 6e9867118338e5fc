// Stand-in for Minecraft's ResourceLocation: a namespace and a path.
package net.minecraft.resources;

import com.mojang.serialization.Codec;

public record ResourceLocation(String namespace, String path) {
    public static final Codec<ResourceLocation> CODEC = Codec.STRING.xmap(ResourceLocation::parse, ResourceLocation::toString);
    public static ResourceLocation fromNamespaceAndPath(String ns, String path) { return new ResourceLocation(ns, path); }
    public static ResourceLocation withDefaultNamespace(String path) { return new ResourceLocation("minecraft", path); }
    /**
     * No character check here; Minecraft's parse throws on an invalid namespace or path.
     */
    public static ResourceLocation parse(String s) { int i = s.indexOf(':'); return i < 0 ? withDefaultNamespace(s) : new ResourceLocation(s.substring(0, i), s.substring(i + 1)); }
    public String getNamespace() { return namespace; }
    public String getPath() { return path; }
    public String toString() { return namespace + ":" + path; }
}
