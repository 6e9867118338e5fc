// Stand-in for Minecraft's ServerAdvancementManager: the loaded advancements.
package net.minecraft.server;

import java.util.*;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
    private final Map<ResourceLocation, AdvancementHolder> advancements = new HashMap<>();
    /**
     * Minecraft has no such method and loads advancements from data.
     */
    public void add(AdvancementHolder h) { advancements.put(h.id(), h); }
    public AdvancementHolder get(ResourceLocation id) { return advancements.get(id); }
}
