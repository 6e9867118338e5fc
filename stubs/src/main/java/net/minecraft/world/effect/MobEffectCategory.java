// Stand-in for Minecraft's MobEffectCategory: good, bad or neutral effects.
package net.minecraft.world.effect;

public enum MobEffectCategory { BENEFICIAL }
