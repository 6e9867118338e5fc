// Stand-in for Minecraft's Items: vanilla items.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.Fluids;

public class Items {
    public static final Item AIR = reg("air", new Item(new Item.Properties()));
    public static final Item BUCKET = reg("bucket", new BucketItem(Fluids.EMPTY, new Item.Properties().stacksTo(16)));
    public static final Item POTION = reg("potion", new Item(new Item.Properties().stacksTo(1)));
    public static final Item SPLASH_POTION = reg("splash_potion", new Item(new Item.Properties().stacksTo(1)));
    public static final Item LINGERING_POTION = reg("lingering_potion", new Item(new Item.Properties().stacksTo(1)));
    public static final Item BLAZE_POWDER = reg("blaze_powder", new Item(new Item.Properties())), COAL = reg("coal", new Item(new Item.Properties()));
    /**
     * A plain Item with durability only; the game's sword also carries its tier, attack attributes
     * and tool data.
     */
    public static final Item DIAMOND_SWORD = reg("diamond_sword", new Item(new Item.Properties().durability(1561)));
    public static final Item SAND = block(Blocks.SAND), GLASS = block(Blocks.GLASS), MAGMA_BLOCK = block(Blocks.MAGMA_BLOCK);
    private static Item block(Block b) { return reg(BuiltInRegistries.BLOCK.getKey(b).getPath(), new BlockItem(b, new Item.Properties())); }
    private static Item reg(String id, Item item) { return Registry.register(BuiltInRegistries.ITEM, id, item); }
}
