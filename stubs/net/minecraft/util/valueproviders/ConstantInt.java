// Stand-in for Minecraft 1.20.1's ConstantInt: holds its value.
package net.minecraft.util.valueproviders;

public record ConstantInt(int value) implements IntProvider {

    /** of(value) */
    public static ConstantInt m_146483_(int value) {
        return new ConstantInt(value);
    }
}
