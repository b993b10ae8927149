// Stand-in for Minecraft 1.20.1's ParticleType.
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions> {
    String name;

    protected ParticleType(boolean overrideLimiter) { }

    public String toString() { return name; }
}
