// Stand-in for Ponder's Selection: which scene positions a step covers.
package net.createmod.ponder.api.scene;

import java.util.function.Predicate;
import net.minecraft.core.BlockPos;

public interface Selection extends Predicate<BlockPos> {}
