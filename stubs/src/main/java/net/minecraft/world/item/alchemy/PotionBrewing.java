// Stand-in for Minecraft's PotionBrewing: the registered potion mixes.
package net.minecraft.world.item.alchemy;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.world.item.*;

public class PotionBrewing {
    public final List<Mix> mixes;
    private PotionBrewing(List<Mix> mixes) { this.mixes = List.copyOf(mixes); }
    /**
     * Potion mixes only; the game also has container mixes and returns the resulting stack.
     */
    public Optional<Holder<Potion>> mix(Holder<Potion> input, ItemStack ingredient) {
        return mixes.stream().filter(m -> m.from().value() == input.value() && ingredient.is(m.ingredient())).map(Mix::to).findFirst();
    }
    public record Mix(Holder<Potion> from, Item ingredient, Holder<Potion> to) {}

    public static class Builder {
        private final List<Mix> mixes = new ArrayList<>();
        public void addMix(Holder<Potion> input, Item ingredient, Holder<Potion> output) { mixes.add(new Mix(input, ingredient, output)); }
        public PotionBrewing build() { return new PotionBrewing(mixes); }
    }
}
