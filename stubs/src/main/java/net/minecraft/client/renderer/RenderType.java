// Stand-in for Minecraft's RenderType: a named batch that vertices are drawn into.
package net.minecraft.client.renderer;

public class RenderType {
    public final String name;
    public RenderType(String name) { this.name = name; }
    public String toString() { return name; }
}
