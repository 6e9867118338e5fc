package com.zalrerix.createsuperheated.content;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Superheated Fire Resistance — its protection against fire damage is applied
 * in {@link SuperheatedHazards}.
 */
public class SuperheatedFireResistanceEffect extends MobEffect {
    public SuperheatedFireResistanceEffect() {
        // Beneficial category; the second argument is the effect's colour.
        super(MobEffectCategory.BENEFICIAL, 0xDDFF);
    }
}
