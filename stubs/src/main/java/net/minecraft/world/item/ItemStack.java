// Stand-in for Minecraft's ItemStack: an item, a count and its data components.
package net.minecraft.world.item;

import com.mojang.serialization.Codec;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import net.neoforged.neoforge.registries.datamaps.builtin.*;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((ItemLike) null, 0);
    private final Item item;
    private int count;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();
    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.asItem(); this.count = count; if (item != null) components.putAll(this.item.components); }
    public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }
    public Item getItem() { return isEmpty() ? Items.AIR : item; }
    public Holder<Item> getItemHolder() { return BuiltInRegistries.ITEM.wrapAsHolder(getItem()); }
    public int getCount() { return isEmpty() ? 0 : count; }
    public void setCount(int c) { if (this != EMPTY) count = c; }
    public void grow(int n) { setCount(count + n); }
    public void shrink(int n) { grow(-n); }
    public boolean is(Item i) { return getItem() == i; }
    public boolean is(TagKey<Item> tag) { return BuiltInRegistries.ITEM.isTagged(tag, getItem()); }
    public boolean has(DataComponentType<?> type) { return components.containsKey(type); }
    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<? extends T> type) { return (T) components.get(type); }
    public <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) { T v = get(type); return v != null ? v : fallback; }
    @SuppressWarnings("unchecked")
    public <T> T set(DataComponentType<? super T> type, T value) { return this == EMPTY ? null : (T) (value == null ? components.remove(type) : components.put(type, value)); }
    public ItemStack copy() { if (isEmpty()) return EMPTY; ItemStack s = new ItemStack(item, count); s.components.putAll(components); s.components.keySet().retainAll(components.keySet()); return s; }
    public ItemStack copyWithCount(int n) { ItemStack s = copy(); s.setCount(n); return s; }
    public int getMaxStackSize() { return getOrDefault(DataComponents.MAX_STACK_SIZE, 1); }
    public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
        // No Unbreaking, unbreakable check or client-side skip, and a broken stack keeps its old
        // damage value.
        if (!has(DataComponents.MAX_DAMAGE) || entity instanceof Player p && p.isCreative()) return;
        int d = getOrDefault(DataComponents.DAMAGE, 0) + amount;
        if (d >= (int) get(DataComponents.MAX_DAMAGE)) shrink(1); else set(DataComponents.DAMAGE, d);
    }
    /**
     * Reads only the fuel data map, ignoring the recipe type; the game also asks the item and
     * posts a burn-time event.
     */
    public int getBurnTime(RecipeType<?> type) { FurnaceFuel f = getItemHolder().getData(NeoForgeDataMaps.FURNACE_FUELS); return f == null ? 0 : f.burnTime(); }
    /**
     * Always false; the game glints for enchantments or a glint override.
     */
    public boolean hasFoil() { return false; }
    /**
     * Only the item id plus event-added lines; the game builds the name and component lines.
     */
    public List<Component> getTooltipLines() { List<Component> l = new ArrayList<>(List.of(Component.literal(getItem().toString()))); NeoForge.EVENT_BUS.post(new ItemTooltipEvent(this, l)); return l; }
    public static boolean isSameItem(ItemStack a, ItemStack b) { return a.is(b.getItem()); }
    public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) { return a.is(b.getItem()) && (a.isEmpty() || a.components.equals(b.components)); }
    @SuppressWarnings("unchecked")
    public Tag save(HolderLookup.Provider registries) {
        CompoundTag t = new CompoundTag(), c = new CompoundTag();
        t.putString("id", String.valueOf(BuiltInRegistries.ITEM.getKey(getItem())));
        t.putInt("count", getCount());
        components.forEach((k, v) -> { if (k.codec() != null) ((Codec<Object>) k.codec()).encodeStart(NbtOps.INSTANCE, v).result().ifPresent(e -> c.put(k.toString(), e)); });
        t.put("components", c);
        return t;
    }
    public static ItemStack parseOptional(HolderLookup.Provider registries, CompoundTag t) {
        Item i = BuiltInRegistries.ITEM.get(ResourceLocation.parse(t.getString("id")));
        if (i == null) return EMPTY;
        ItemStack s = new ItemStack(i, t.getInt("count"));
        CompoundTag c = t.getCompound("components");
        for (String k : c.getAllKeys()) {
            DataComponentType<?> type = BuiltInRegistries.DATA_COMPONENT_TYPE.get(ResourceLocation.parse(k));
            if (type != null && type.codec() != null) type.codec().parse(NbtOps.INSTANCE, c.get(k)).result().ifPresent(v -> s.components.put(type, v));
        }
        return s;
    }
    public String toString() { return getCount() + " " + getItem(); }
}
