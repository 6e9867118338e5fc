// Stand-in for Minecraft's BucketItem: an item holding a fluid.
package net.minecraft.world.item;

import net.minecraft.world.level.material.Fluid;

public class BucketItem extends Item {
    public final Fluid content;
    public BucketItem(Fluid content, Properties p) { super(p); this.content = content; }
}
