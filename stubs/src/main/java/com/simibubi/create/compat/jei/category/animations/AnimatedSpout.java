// Stand-in for Create's AnimatedSpout: keeps the fluids it is given; drawing does nothing.
package com.simibubi.create.compat.jei.category.animations;

import java.util.List;
import net.minecraft.client.gui.GuiGraphics;
import net.neoforged.neoforge.fluids.FluidStack;

public class AnimatedSpout {
    public List<FluidStack> fluids = List.of();
    public AnimatedSpout withFluids(List<FluidStack> f) { fluids = f; return this; }
    public void draw(GuiGraphics graphics, int x, int y) {}
}
