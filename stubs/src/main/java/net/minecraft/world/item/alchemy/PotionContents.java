// Stand-in for Minecraft's PotionContents: the potion a bottle holds.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.*;

public record PotionContents(Holder<Potion> potion) {
    public static ItemStack createItemStack(Item item, Holder<Potion> potion) { ItemStack s = new ItemStack(item); s.set(DataComponents.POTION_CONTENTS, new PotionContents(potion)); return s; }
}
