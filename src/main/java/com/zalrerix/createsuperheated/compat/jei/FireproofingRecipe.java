package com.zalrerix.createsuperheated.compat.jei;

import java.util.List;

import net.minecraft.world.item.ItemStack;

/**
 * Information-only JEI record for the spout fire-resistance conversion.
 */
public record FireproofingRecipe(List<ItemStack> inputs, List<ItemStack> outputs) {}
