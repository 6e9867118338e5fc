/*
 * Registers one potion that grants the superheated fire resistance effect.
 */
package com.zalrerix.createsuperheated.registry;

import com.zalrerix.createsuperheated.CreateSuperheated;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CSPotions {
    public static final DeferredRegister<Potion> POTIONS = DeferredRegister.create(
            Registries.POTION,
            CreateSuperheated.MOD_ID
    );

    /**
     * 3600 ticks is three minutes at 20 ticks per second; the creative tab wraps this holder into
     * its three bottle forms.
     */
    public static final Holder<Potion> SUPERHEATED_FIRE_RESISTANCE = POTIONS.register(
            "superheated_fire_resistance",
            () -> new Potion("superheated_fire_resistance",
                    new MobEffectInstance(CSEffects.SUPERHEATED_FIRE_RESISTANCE, 3600))
    );
}
