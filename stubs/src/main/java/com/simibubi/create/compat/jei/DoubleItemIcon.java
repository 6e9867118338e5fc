// Stand-in for Create's DoubleItemIcon: a JEI icon of two stacks; drawing does nothing.
package com.simibubi.create.compat.jei;

import java.util.function.Supplier;
import mezz.jei.api.gui.drawable.IDrawable;
import net.minecraft.world.item.ItemStack;

public record DoubleItemIcon(Supplier<ItemStack> primary, Supplier<ItemStack> secondary) implements IDrawable {}
