// Stand-in for Ponder's SceneBuildingUtil: scene positions and selections.
package net.createmod.ponder.api.scene;

import net.minecraft.core.BlockPos;

public class SceneBuildingUtil {
    public Select select() { return new Select(); }
    public Grid grid() { return new Grid(); }
    public static class Select {
        public Selection position(BlockPos p) { return p::equals; }
        /**
         * This covers every height from y upward with no limit, where Ponder stops the layers at
         * the scene's bounds.
         */
        public Selection layersFrom(int y) { return p -> p.getY() >= y; }
    }
    public static class Grid { public BlockPos at(int x, int y, int z) { return new BlockPos(x, y, z); } }
}
