// Stand-in for NeoForge's BaseFlowingFluid: a flowing fluid built from holders of its type, forms, block and bucket.
package net.neoforged.neoforge.fluids;

import java.util.function.Supplier;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.*;

public abstract class BaseFlowingFluid extends FlowingFluid {
    public final Properties properties;
    protected BaseFlowingFluid(Properties properties) { this.properties = properties; }
    public FluidType getFluidType() { return properties.fluidType.get(); }
    public Item getBucket() { return properties.bucket != null ? properties.bucket.get() : Items.AIR; }
    public static class Source extends BaseFlowingFluid { public Source(Properties p) { super(p); } @Override public boolean isSource(FluidState s) { return true; } }
    public static class Flowing extends BaseFlowingFluid { public Flowing(Properties p) { super(p); } }

    public static class Properties {
        public final Supplier<? extends FluidType> fluidType;
        public final Supplier<? extends Fluid> still, flowing;
        public Supplier<? extends LiquidBlock> block;
        public Supplier<? extends Item> bucket;
        /**
         * Nothing in this stub reads these values, whereas NeoForge's fluid uses them for its tick
         * delay, slope search, level drop and explosion resistance.
         */
        public int tickRate = 5, slopeFindDistance = 4, levelDecreasePerBlock = 1;
        public float explosionResistance = 1;
        public Properties(Supplier<? extends FluidType> fluidType, Supplier<? extends Fluid> still, Supplier<? extends Fluid> flowing) { this.fluidType = fluidType; this.still = still; this.flowing = flowing; }
        public Properties block(Supplier<? extends LiquidBlock> v) { block = v; return this; }
        public Properties bucket(Supplier<? extends Item> v) { bucket = v; return this; }
        public Properties tickRate(int v) { tickRate = v; return this; }
        public Properties slopeFindDistance(int v) { slopeFindDistance = v; return this; }
        public Properties levelDecreasePerBlock(int v) { levelDecreasePerBlock = v; return this; }
        public Properties explosionResistance(float v) { explosionResistance = v; return this; }
    }
}
