// Stand-in for Minecraft's ItemDisplayContext: where an item model is shown.
package net.minecraft.world.item;

public enum ItemDisplayContext { FIRST_PERSON_RIGHT_HAND, GUI }
