// Stand-in for Create's CreateSceneBuilder: Ponder's scene builder over the same scene, plus items on belts and depots, which take a stack only once the one they hold is removed.
package com.simibubi.create.foundation.ponder;

import net.createmod.ponder.api.scene.SceneBuilder;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;

public class CreateSceneBuilder extends SceneBuilder {
    public CreateSceneBuilder(SceneBuilder builder) { super(builder.scene); }
    @Override public WorldInstructions world() { return new WorldInstructions(); }
    public class WorldInstructions extends SceneBuilder.WorldInstructions {
        public void createItemOnBeltLike(BlockPos pos, Direction side, ItemStack stack) { if (scene.onBelts.putIfAbsent(pos, stack) == null) scene.items.add(stack); }
        public void removeItemsFromBelt(BlockPos pos) { scene.onBelts.remove(pos); }
    }
}
