// Stand-in for Minecraft 1.20.1's RandomSource.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    static RandomSource m_216327_() { return m_216335_(new Random().nextLong()); }

    static RandomSource m_216335_(long seed) { return new Seeded(seed); }

    int m_188503_(int bound);

    boolean m_188499_();

    float m_188501_();

    double m_188500_();

    class Seeded extends Random implements RandomSource {
        public Seeded(long seed) { super(seed); }

        public int m_188503_(int bound) { return nextInt(bound); }

        public boolean m_188499_() { return nextBoolean(); }

        public float m_188501_() { return nextFloat(); }

        public double m_188500_() { return nextDouble(); }
    }
}
