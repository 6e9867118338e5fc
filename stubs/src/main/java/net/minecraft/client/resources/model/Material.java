// Stand-in for Minecraft's Material: a texture on an atlas, resolved to its sprite.
package net.minecraft.client.resources.model;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;

public record Material(ResourceLocation atlasLocation, ResourceLocation texture) {
    public TextureAtlasSprite sprite() { return new TextureAtlasSprite(texture); }
}
