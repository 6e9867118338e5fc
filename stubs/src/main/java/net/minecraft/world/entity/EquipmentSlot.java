// Stand-in for Minecraft's EquipmentSlot: where an entity holds an item.
package net.minecraft.world.entity;

public enum EquipmentSlot { MAINHAND }
