// Stand-in for NeoForge's IClientItemExtensions: an item's client hooks (its custom renderer).
package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;

public interface IClientItemExtensions {
    default BlockEntityWithoutLevelRenderer getCustomRenderer() { return null; }
}
