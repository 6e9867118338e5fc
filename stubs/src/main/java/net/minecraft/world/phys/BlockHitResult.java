// Stand-in for Minecraft's BlockHitResult: which block was hit, on which face.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public record BlockHitResult(Direction getDirection, BlockPos getBlockPos) {}
