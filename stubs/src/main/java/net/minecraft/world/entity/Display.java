// Stand-in for Minecraft's Display: the item display entity holds an item.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Display extends Entity {
    protected Display(EntityType<?> type, Level level) { super(type, level); }

    public static class ItemDisplay extends Display {
        private ItemStack item = ItemStack.EMPTY;
        public ItemDisplay(EntityType<?> type, Level level) { super(type, level); }
        /**
         * Reads only the item; Minecraft also loads display mode and transformation.
         */
        protected void readAdditionalSaveData(CompoundTag tag) { item = ItemStack.parseOptional(level.registryAccess(), tag.getCompound("item")); }
        public ItemStack getItemStack() { return item; }
    }
}
