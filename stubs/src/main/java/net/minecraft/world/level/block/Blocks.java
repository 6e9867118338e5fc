// Stand-in for Minecraft's Blocks: vanilla blocks, registered under minecraft.
package net.minecraft.world.level.block;

import java.util.List;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Fluids;

public class Blocks {
    /**
     * Unlike Minecraft's, these blocks set no sound, strength or other properties beyond air and
     * missing collision.
     */
    public static final Block AIR = reg("air", Properties.of().air()), SAND = reg("sand", Properties.of()), STONE = reg("stone", Properties.of()), GLASS = reg("glass", Properties.of()),
        OBSIDIAN = reg("obsidian", Properties.of()), IRON_BLOCK = reg("iron_block", Properties.of()), AMETHYST_BLOCK = reg("amethyst_block", Properties.of()),
        MAGMA_BLOCK = reg("magma_block", Properties.of()), FIRE = reg("fire", Properties.of().noCollission()), SOUL_FIRE = reg("soul_fire", Properties.of().noCollission()),
        LAVA = Registry.register(BuiltInRegistries.BLOCK, "lava", new LiquidBlock(Fluids.LAVA, Properties.of().noCollission())),
        WATER = Registry.register(BuiltInRegistries.BLOCK, "water", new LiquidBlock(Fluids.WATER, Properties.of().noCollission()));
    static { BuiltInRegistries.BLOCK.addTag(BlockTags.FIRE, List.of(FIRE, SOUL_FIRE)); }
    private static Block reg(String id, Properties p) { return Registry.register(BuiltInRegistries.BLOCK, id, new Block(p)); }
}
