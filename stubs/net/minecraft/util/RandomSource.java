// Stand-in for Minecraft 1.20.1's RandomSource, over java.util.Random.
package net.minecraft.util;

import java.util.Random;

/**
 * Minecraft's RandomSource also offers nextLong, nextDouble and fork.
 */
public interface RandomSource {

    /** nextInt(bound) */
    int m_188503_(int bound);

    /** nextFloat() */
    float m_188501_();

    static RandomSource create(long seed) {
        Random random = new Random(seed);
        return new RandomSource() {
            public int m_188503_(int bound) {
                return random.nextInt(bound);
            }

            public float m_188501_() {
                return random.nextFloat();
            }
        };
    }
}
