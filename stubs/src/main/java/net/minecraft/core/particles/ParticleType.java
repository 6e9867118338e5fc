// Stand-in for Minecraft's ParticleType: a kind of particle.
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions> {}
