// Stand-in for Minecraft's TextureAtlasSprite: a named texture covering its whole (unstitched) atlas area.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlasSprite {
    public final ResourceLocation name;
    public TextureAtlasSprite(ResourceLocation name) { this.name = name; }
    public float getU0() { return 0; }
    public float getU1() { return 1; }
    public float getV0() { return 0; }
    public float getV1() { return 1; }
}
