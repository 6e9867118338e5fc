// Stand-in for Ponder's PonderTagRegistrationHelper: keeps registered tags, named as the lang gives them, and each component's tags.
package net.createmod.ponder.api.registration;

import java.util.*;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public class PonderTagRegistrationHelper<T> {
    public final Map<ResourceLocation, TagBuilder> tags = new LinkedHashMap<>();
    public final Map<T, Set<ResourceLocation>> componentTags = new LinkedHashMap<>();
    public TagBuilder registerTag(ResourceLocation id) { return new TagBuilder(id); }
    public void addTagToComponent(T component, ResourceLocation tag) { componentTags.computeIfAbsent(component, k -> new LinkedHashSet<>()).add(tag); }
    public class TagBuilder {
        public final ResourceLocation id;
        public boolean inIndex;
        public ItemLike icon;
        public String title, description;
        TagBuilder(ResourceLocation id) { this.id = id; }
        public TagBuilder addToIndex() { inIndex = true; return this; }
        public TagBuilder item(ItemLike i) { icon = i; return this; }
        public TagBuilder title(String t) { return this; } // the code's English shows only in Ponder's editing mode
        public TagBuilder description(String d) { return this; }
        /**
         * The title and description kept here are read from the lang keys built below, not taken
         * from the strings passed to title and description.
         */
        public void register() {
            String key = id.getNamespace() + ".ponder.tag." + id.getPath();
            title = Language.getInstance().getOrDefault(key);
            description = Language.getInstance().getOrDefault(key + ".description");
            tags.put(id, this);
        }
    }
}
