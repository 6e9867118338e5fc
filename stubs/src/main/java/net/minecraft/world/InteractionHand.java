// Stand-in for Minecraft's InteractionHand: main or off hand.
package net.minecraft.world;

public enum InteractionHand { MAIN_HAND }
