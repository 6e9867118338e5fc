// Stand-in for Minecraft's Item: an item kind with default data components.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.util.Unit;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    final Map<DataComponentType<?>, Object> components;
    public Item(Properties p) { components = Map.copyOf(p.components); }
    public Item asItem() { return this; }
    public ItemStack getDefaultInstance() { return new ItemStack(this); }
    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
    public String toString() { return String.valueOf(BuiltInRegistries.ITEM.getKey(this)); }

    public static class Properties {
        /**
         * Only stack size and rarity by default; the game also adds empty lore and enchantments,
         * zero repair cost and attribute modifiers.
         */
        final Map<DataComponentType<?>, Object> components = new HashMap<>(Map.of(DataComponents.MAX_STACK_SIZE, 64, DataComponents.RARITY, Rarity.COMMON));
        public Item craftRemainder;
        <T> Properties component(DataComponentType<T> type, T value) { components.put(type, value); return this; }
        public Properties stacksTo(int n) { return component(DataComponents.MAX_STACK_SIZE, n); }
        public Properties durability(int n) { return component(DataComponents.MAX_DAMAGE, n).component(DataComponents.DAMAGE, 0).stacksTo(1); }
        public Properties rarity(Rarity r) { return component(DataComponents.RARITY, r); }
        public Properties fireResistant() { return component(DataComponents.FIRE_RESISTANT, Unit.INSTANCE); }
        public Properties craftRemainder(Item i) { craftRemainder = i; return this; }
    }
}
