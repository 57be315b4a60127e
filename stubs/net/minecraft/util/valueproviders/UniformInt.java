// Stand-in for Minecraft 1.20.1's UniformInt: holds its bounds, both inclusive.
package net.minecraft.util.valueproviders;

public record UniformInt(int minInclusive, int maxInclusive) implements IntProvider {

    /** of(min, max) */
    public static UniformInt m_146622_(int minInclusive, int maxInclusive) {
        return new UniformInt(minInclusive, maxInclusive);
    }
}
