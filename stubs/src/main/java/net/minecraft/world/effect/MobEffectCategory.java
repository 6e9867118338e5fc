// Stand-in for Minecraft's MobEffectCategory: whether an effect is good.
package net.minecraft.world.effect;

public enum MobEffectCategory { BENEFICIAL }
