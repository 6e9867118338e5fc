// Stand-in for Minecraft's Ingredient: the items or item tag a recipe slot accepts.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.*;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Stream;
import net.minecraft.core.registries.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.*;

public class Ingredient implements Predicate<ItemStack> {
    public static final Codec<Ingredient> CODEC = Codec.of(Ingredient::encode, Ingredient::decode);
    private final List<Item> items;
    private final TagKey<Item> tag;
    private Ingredient(List<Item> items, TagKey<Item> tag) { this.items = items; this.tag = tag; }
    /**
     * An empty stack never matches, even with no entries; the game's empty ingredient matches an
     * empty stack.
     */
    public boolean test(ItemStack s) { return s != null && !s.isEmpty() && (items.contains(s.getItem()) || tag != null && s.is(tag)); }
    public ItemStack[] getItems() {
        Stream<Item> tagged = tag == null ? Stream.empty() : BuiltInRegistries.ITEM.tags.getOrDefault(tag.location(), Set.of()).stream();
        return Stream.concat(items.stream(), tagged).distinct().map(ItemStack::new).toArray(ItemStack[]::new);
    }
    private static DataResult<Object> encode(DynamicOps<Object> o, Ingredient ing) {
        List<Object> l = new ArrayList<>();
        if (ing.tag != null) l.add(o.createMap(Map.of("tag", o.createString(ing.tag.location().toString()))));
        for (Item i : ing.items) l.add(o.createMap(Map.of("item", o.createString(String.valueOf(BuiltInRegistries.ITEM.getKey(i))))));
        return DataResult.success(o.createList(l));
    }
    private static DataResult<Ingredient> decode(DynamicOps<Object> o, Object t) {
        List<Item> items = new ArrayList<>();
        TagKey<Item> tag = null;
        for (Object e : o.getList(t).result().orElse(List.of(t))) {
            Map<String, Object> m = o.getMap(e).result().orElse(Map.of());
            // A later tag replaces an earlier one; the game keeps every listed tag.
            if (m.containsKey("tag")) tag = TagKey.create(Registries.ITEM, ResourceLocation.parse(o.getStringValue(m.get("tag")).result().orElse("")));
            else if (m.containsKey("item")) {
                String id = o.getStringValue(m.get("item")).result().orElse("");
                Item i = BuiltInRegistries.ITEM.get(ResourceLocation.parse(id));
                if (i == null) return DataResult.error(() -> "Unknown item: " + id);
                items.add(i);
            } else return DataResult.error(() -> "Not an ingredient: " + e);
        }
        return DataResult.success(new Ingredient(items, tag));
    }
}
