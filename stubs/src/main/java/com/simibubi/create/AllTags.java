// Stand-in for Create's AllTags: the item tags of blaze burner fuel.
package com.simibubi.create;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.*;

public class AllTags {
    /**
     * Create's enum holds many more item tags than these two fuel tags.
     */
    public enum AllItemTags {
        BLAZE_BURNER_FUEL_REGULAR("blaze_burner_fuel/regular"), BLAZE_BURNER_FUEL_SPECIAL("blaze_burner_fuel/special");
        public final TagKey<Item> tag;
        AllItemTags(String path) { tag = TagKey.create(Registries.ITEM, ResourceLocation.parse("create:" + path)); }
        public boolean matches(ItemStack stack) { return stack.is(tag); }
    }
}
