/*
 * Registers the superheated fire resistance mob effect, which is built by
 * SuperheatedFireResistanceEffect's no-argument constructor.
 */
package com.zalrerix.createsuperheated.registry;

import com.zalrerix.createsuperheated.CreateSuperheated;
import com.zalrerix.createsuperheated.content.SuperheatedFireResistanceEffect;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CSEffects {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(
            Registries.MOB_EFFECT,
            CreateSuperheated.MOD_ID
    );

    /**
     * The returned deferred holder is itself a Holder, so it can go straight into a
     * MobEffectInstance, as CSPotions does.
     */
    public static final Holder<MobEffect> SUPERHEATED_FIRE_RESISTANCE = MOB_EFFECTS.register(
            "superheated_fire_resistance",
            SuperheatedFireResistanceEffect::new
    );
}
