// Stand-in for Minecraft 1.20.1: a particle type with no options, which is its own options.
package net.minecraft.core.particles;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
}
