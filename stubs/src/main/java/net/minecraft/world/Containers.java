// Stand-in for Minecraft's Containers: dropping item stacks into the world.
package net.minecraft.world;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Containers {
    public static void dropItemStack(Level level, double x, double y, double z, ItemStack stack) {
        if (!stack.isEmpty()) level.addFreshEntity(new ItemEntity(level, x, y, z, stack.copy()));
        stack.setCount(0);
    }
}
