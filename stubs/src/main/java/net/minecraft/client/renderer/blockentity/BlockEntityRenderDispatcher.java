// Stand-in for Minecraft's BlockEntityRenderDispatcher: the block entity renderer registry (none here).
package net.minecraft.client.renderer.blockentity;

public class BlockEntityRenderDispatcher {}
