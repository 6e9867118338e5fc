// Stand-in for Minecraft's PathType: how a mob's pathfinding treats a block.
package net.minecraft.world.level.pathfinder;

public enum PathType { LAVA, DANGER_FIRE }
