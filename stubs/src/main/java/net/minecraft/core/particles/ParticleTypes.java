// Stand-in for Minecraft's ParticleTypes: vanilla particles.
package net.minecraft.core.particles;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

public class ParticleTypes {
    /**
     * Only these three particles exist, unlike Minecraft.
     */
    public static final SimpleParticleType SOUL_FIRE_FLAME = reg("soul_fire_flame"), END_ROD = reg("end_rod"), SMOKE = reg("smoke");
    private static SimpleParticleType reg(String id) { return Registry.register(BuiltInRegistries.PARTICLE_TYPE, id, new SimpleParticleType(false)); }
}
