// Stand-in for NeoForge's SizedFluidIngredient: a fluid ingredient and an amount, read flat as {fluid|tag, amount}.
package net.neoforged.neoforge.fluids.crafting;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public record SizedFluidIngredient(FluidIngredient ingredient, int amount) {
    public static final Codec<SizedFluidIngredient> FLAT_CODEC = RecordCodecBuilder.create(i -> i.group(
            Codec.STRING.optionalFieldOf("fluid", "").forGetter(s -> s.ingredient.fluid()),
            Codec.STRING.optionalFieldOf("tag", "").forGetter(s -> s.ingredient.tag()),
            Codec.INT.fieldOf("amount").forGetter(SizedFluidIngredient::amount)
    ).apply(i, (f, t, a) -> new SizedFluidIngredient(new FluidIngredient(f, t), a)));
}
