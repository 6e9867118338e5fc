// Stand-in for Minecraft's MobEffect: a status effect kind.
package net.minecraft.world.effect;

public class MobEffect {
    public final MobEffectCategory category;
    public final int color;
    protected MobEffect(MobEffectCategory category, int color) { this.category = category; this.color = color; }
}
