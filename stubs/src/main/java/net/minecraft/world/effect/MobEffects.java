// Stand-in for Minecraft's MobEffects: vanilla effects.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class MobEffects {
    /**
     * Only fire resistance here, unlike Minecraft's full set.
     */
    public static final Holder<MobEffect> FIRE_RESISTANCE = reg("fire_resistance", new MobEffect(MobEffectCategory.BENEFICIAL, 0xFF9900));
    private static Holder<MobEffect> reg(String id, MobEffect e) { return BuiltInRegistries.MOB_EFFECT.register(ResourceLocation.withDefaultNamespace(id), e); }
}
