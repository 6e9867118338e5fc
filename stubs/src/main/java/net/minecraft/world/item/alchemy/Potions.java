// Stand-in for Minecraft's Potions: vanilla potions.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.*;

public class Potions {
    public static final Holder<Potion> FIRE_RESISTANCE = reg("fire_resistance", new Potion("fire_resistance", new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 3600)));
    private static Holder<Potion> reg(String id, Potion p) { return BuiltInRegistries.POTION.register(ResourceLocation.withDefaultNamespace(id), p); }
}
