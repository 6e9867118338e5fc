// Stand-in for Minecraft's EntityType: an entity kind's size.
package net.minecraft.world.entity;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;

/**
 * Keeps only size and fire immunity; the game's type also holds category, spawn and tracking
 * settings.
 */
public record EntityType<T extends Entity>(float getWidth, float getHeight, boolean fireImmune) {
    public static final EntityType<ItemEntity> ITEM = reg("item", 0.25f, 0.25f);
    public static final EntityType<Display.ItemDisplay> ITEM_DISPLAY = reg("item_display", 0, 0);
    public static final EntityType<Player> PLAYER = reg("player", 0.6f, 1.8f);
    public static final EntityType<LivingEntity> ZOMBIE = reg("zombie", 0.6f, 1.95f), BLAZE = reg("blaze", 0.6f, 1.8f, true);
    private static <T extends Entity> EntityType<T> reg(String id, float w, float h) { return reg(id, w, h, false); }
    private static <T extends Entity> EntityType<T> reg(String id, float w, float h, boolean immune) { return Registry.register(BuiltInRegistries.ENTITY_TYPE, id, new EntityType<>(w, h, immune)); }
}
