// Stand-in for Minecraft 1.20.1: the game's random source; a host may hand in its own.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    float m_188501_();

    int m_188503_(int bound);

    double m_188500_();

    static RandomSource create(long seed) {
        Random random = new Random(seed);
        return new RandomSource() {
            @Override
            public float m_188501_() {
                return random.nextFloat();
            }

            @Override
            public int m_188503_(int bound) {
                return random.nextInt(bound);
            }

            @Override
            public double m_188500_() {
                return random.nextDouble();
            }
        };
    }
}
