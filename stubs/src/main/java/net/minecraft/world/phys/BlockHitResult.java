// Stand-in for Minecraft's BlockHitResult: where and on which face a block was hit.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public record BlockHitResult(Vec3 getLocation, Direction getDirection, BlockPos getBlockPos, boolean isInside) {}
