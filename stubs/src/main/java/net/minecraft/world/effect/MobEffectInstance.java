// Stand-in for Minecraft's MobEffectInstance: an effect with a duration.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public class MobEffectInstance {
    private final Holder<MobEffect> effect;
    private int duration;
    public MobEffectInstance(Holder<MobEffect> effect, int duration) { this.effect = effect; this.duration = duration; }
    public Holder<MobEffect> getEffect() { return effect; }
    public boolean tick() { return --duration > 0; }
}
