/*
 * Declares the mod's block register and its six blocks. Each block is built lazily from a full
 * copy of a vanilla block's properties, so a holder's get() only works once registration has run.
 */
package com.zalrerix.createsuperheated.registry;

import com.zalrerix.createsuperheated.CreateSuperheated;
import com.zalrerix.createsuperheated.content.BlazingMagmaBlock;
import com.zalrerix.createsuperheated.content.SuperheatedLavaBlock;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CSBlocks {
    /**
     * The register's namespace is the mod id, so each name below becomes
     * create_superheated:<name>, such as create_superheated:superheated_fire. LoadTest counts
     * blocks by this namespace and expects six.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(
            Registries.BLOCK,
            CreateSuperheated.MOD_ID
    );

    /**
     * The fluid is looked up inside the supplier, which works because fluids register before
     * blocks.
     */
    public static final DeferredHolder<Block, LiquidBlock> SUPERHEATED_LAVA_BLOCK = BLOCKS.register("superheated_lava",
            () -> new SuperheatedLavaBlock(CSFluids.SUPERHEATED_LAVA.get(), BlockBehaviour.Properties.ofFullCopy(Blocks.LAVA)));

    /**
     * Only magma's properties are copied here. Its heat for boilers comes from its heater
     * registration, which LoadTest expects to report level 1.
     */
    public static final DeferredHolder<Block, Block> BLAZING_MAGMA_BLOCK = BLOCKS.register("blazing_magma_block",
            () -> new BlazingMagmaBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MAGMA_BLOCK)));

    /**
     * A plain block with no behaviour of its own beyond obsidian's copied properties.
     */
    public static final DeferredHolder<Block, Block> SUPERHEATED_OBSIDIAN = BLOCKS.register("superheated_obsidian",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.OBSIDIAN)));

    /**
     * The sound call comes after ofFullCopy, so the amber sound replaces the copied amethyst
     * sound.
     */
    public static final DeferredHolder<Block, Block> BLAZING_AMBER_BLOCK = BLOCKS.register("blazing_amber_block",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.AMETHYST_BLOCK)
                    .sound(CSSounds.BLAZING_AMBER_SOUND_TYPE)));

    /**
     * A plain block with iron's properties. Code that checks for this block is what gives it its
     * role.
     */
    public static final DeferredHolder<Block, Block> SUPERHEATING_FAN_CATALYST = BLOCKS.register("superheating_fan_catalyst",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK)));

    /**
     * Placed by the superheated flint and steel. It neither spreads nor burns out; the burning
     * itself is done by SuperheatedHazards.
     */
    public static final DeferredHolder<Block, Block> SUPERHEATED_FIRE = BLOCKS.register("superheated_fire",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.SOUL_FIRE)));
}
