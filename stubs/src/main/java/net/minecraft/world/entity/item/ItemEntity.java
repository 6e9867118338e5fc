// Stand-in for Minecraft's ItemEntity: an item stack lying in the world.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private ItemStack item = ItemStack.EMPTY;
    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) { super(type, level); }
    /**
     * No random starting motion, unlike the game's constructor.
     */
    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) { this(EntityType.ITEM, level); setPos(x, y, z); item = stack; }
    public ItemStack getItem() { return item; }
}
