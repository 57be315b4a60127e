// Stand-in for Minecraft 1.20.1's Mth: the one helper the mod calls.
package net.minecraft.util;

public class Mth {

    /** randomBetweenInclusive(random, min, max) */
    public static int m_216271_(RandomSource random, int min, int max) {
        return random.m_188503_(max - min + 1) + min;
    }
}
