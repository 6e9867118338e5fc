// Stand-in for Minecraft's MinecraftServer: levels, advancements, recipes, potion mixes.
package net.minecraft.server;

import java.util.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;

public class MinecraftServer {
    public final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    public PotionBrewing potionBrewing = new PotionBrewing.Builder().build();
    private final ServerAdvancementManager advancements = new ServerAdvancementManager();
    public ServerAdvancementManager getAdvancements() { return advancements; }
    public RecipeManager getRecipeManager() { return RecipeManager.INSTANCE; }
    /**
     * Makes and registers an overworld when none is stored; Minecraft just returns the stored
     * level.
     */
    public ServerLevel overworld() { ServerLevel l = levels.get(Level.OVERWORLD); return l != null ? l : new ServerLevel(this, Level.OVERWORLD); }
}
