// Stand-in for Minecraft's PlayerAdvancements: criteria a player was awarded.
package net.minecraft.server;

import java.util.*;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceLocation;

public class PlayerAdvancements {
    public final Map<ResourceLocation, Set<String>> awarded = new HashMap<>();
    /**
     * Records any name, even one the advancement lacks, unlike Minecraft.
     */
    public boolean award(AdvancementHolder adv, String criterion) { return awarded.computeIfAbsent(adv.id(), k -> new LinkedHashSet<>()).add(criterion); }
    public boolean isDone(AdvancementHolder adv) { return awarded.getOrDefault(adv.id(), Set.of()).containsAll(adv.value().criteria()); }
}
