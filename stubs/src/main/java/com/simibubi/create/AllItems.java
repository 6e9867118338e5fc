// Stand-in for Create's AllItems: the items the mod names, registered under "create".
package com.simibubi.create;

import com.simibubi.create.AllBlocks.Entry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class AllItems {
    /**
     * The wrench here is a plain item, unlike Create's, which has its own item class.
     */
    public static final Entry<Item> PROPELLER = item("propeller"), WRENCH = item("wrench"), BLAZE_CAKE = item("blaze_cake");
    static { BuiltInRegistries.ITEM.addTag(AllTags.AllItemTags.BLAZE_BURNER_FUEL_SPECIAL.tag, java.util.List.of(BLAZE_CAKE.get())); }
    static Entry<Item> item(String id) {
        Item item = new Item(new Item.Properties());
        BuiltInRegistries.ITEM.register(ResourceLocation.parse("create:" + id), item);
        return new Entry<>(item);
    }
}
