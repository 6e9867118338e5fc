// Stand-in for Minecraft's LiquidBlock: the block form of a fluid.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.*;

public class LiquidBlock extends Block {
    public final FlowingFluid fluid;
    public LiquidBlock(FlowingFluid fluid, Properties properties) { super(properties); this.fluid = fluid; }
    public FluidState getFluidState(BlockState state) { return fluid.defaultFluidState(); }
}
