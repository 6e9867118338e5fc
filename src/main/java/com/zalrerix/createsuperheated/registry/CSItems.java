/*
 * Registers every item of the mod on one items register. Block items and the bucket are built
 * inside their suppliers and call get() on blocks and fluids, so those registries must already
 * have run. All items but the thermostat are fire resistant, so they survive fire and lava as
 * dropped items.
 */
package com.zalrerix.createsuperheated.registry;

import com.zalrerix.createsuperheated.CreateSuperheated;
import com.zalrerix.createsuperheated.content.SuperheatedFlintAndSteelItem;
import com.simibubi.create.content.processing.sequenced.SequencedAssemblyItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CSItems {

    /**
     * DeferredRegister.Items adds item-specific helpers; like the other registers, it creates its
     * entries only once attached to the mod event bus.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(CreateSuperheated.MOD_ID);

    public static final DeferredItem<Item> BLAZING_AMBER = ITEMS.register("blazing_amber",
            () -> new Item(new Item.Properties()
                    .rarity(Rarity.UNCOMMON)
                    .fireResistant()));

    public static final DeferredItem<Item> EMBER_CLUSTER = ITEMS.register("ember_cluster",
            () -> new Item(new Item.Properties()
                    .fireResistant()));

    public static final DeferredItem<BlockItem> SUPERHEATED_OBSIDIAN = ITEMS.register("superheated_obsidian",
            () -> new BlockItem(CSBlocks.SUPERHEATED_OBSIDIAN.get(), new Item.Properties()
                    .fireResistant()));

    public static final DeferredItem<BlockItem> BLAZING_AMBER_BLOCK = ITEMS.register("blazing_amber_block",
            () -> new BlockItem(CSBlocks.BLAZING_AMBER_BLOCK.get(), new Item.Properties()
                    .fireResistant()));

    /**
     * Setting a durability of 320 also caps the stack size at one, because damageable items cannot
     * stack.
     */
    public static final DeferredItem<SuperheatedFlintAndSteelItem> SUPERHEATED_FLINT_AND_STEEL =
            ITEMS.register("superheated_flint_and_steel", () -> new SuperheatedFlintAndSteelItem(new Item.Properties()
                    .durability(320)
                    .fireResistant()));

    /**
     * The only item here without fireResistant, and it stacks to 16 instead of the default 64.
     */
    public static final DeferredItem<Item> BURNER_THERMOSTAT = ITEMS.register("burner_thermostat",
            () -> new Item(new Item.Properties().stacksTo(16)));

    public static final DeferredItem<Item> SUPERHEATED_BLAZE_CAKE_BASE = ITEMS.register("superheated_blaze_cake_base",
            () -> new Item(new Item.Properties()
                    .rarity(Rarity.UNCOMMON)
                    .fireResistant()));

    /**
     * Create's sequenced assembly item, which holds the half-made cake between assembly steps; it
     * is kept out of the creative tab.
     */
    public static final DeferredItem<SequencedAssemblyItem> INCOMPLETE_SUPERHEATED_BLAZE_CAKE =
            ITEMS.register("incomplete_superheated_blaze_cake",
                    () -> new SequencedAssemblyItem(new Item.Properties()
                            .fireResistant()));

    /**
     * RARE gives the finished cake a rarer name colour than the UNCOMMON amber and cake base.
     */
    public static final DeferredItem<Item> SUPERHEATED_BLAZE_CAKE = ITEMS.register("superheated_blaze_cake",
            () -> new Item(new Item.Properties()
                    .rarity(Rarity.RARE)
                    .fireResistant()));

    public static final DeferredItem<BlockItem> SUPERHEATING_FAN_CATALYST = ITEMS.register("superheating_fan_catalyst",
            () -> new BlockItem(CSBlocks.SUPERHEATING_FAN_CATALYST.get(), new Item.Properties()
                    .fireResistant()));

    /**
     * Places the source fluid when emptied; craftRemainder leaves an empty bucket behind after
     * crafting, and stacksTo(1) matches vanilla buckets.
     */
    public static final DeferredItem<BucketItem> SUPERHEATED_LAVA_BUCKET = ITEMS.register("superheated_lava_bucket",
            () -> new BucketItem(CSFluids.SUPERHEATED_LAVA.get(), new Item.Properties()
                    .craftRemainder(Items.BUCKET)
                    .stacksTo(1)
                    .fireResistant()));
}
