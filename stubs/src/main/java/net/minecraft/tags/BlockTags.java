// Stand-in for Minecraft's BlockTags: vanilla block tag keys.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    public static final TagKey<Block> FIRE = TagKey.create(Registries.BLOCK, ResourceLocation.withDefaultNamespace("fire"));
}
