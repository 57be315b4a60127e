// Stand-in for Minecraft 1.20.1's InSquarePlacement: has no values, and passes positions through unchanged.
package net.minecraft.world.level.levelgen.placement;

public class InSquarePlacement extends PlacementModifier {
    private InSquarePlacement() {
    }

    /** spread() */
    public static InSquarePlacement m_191715_() {
        return new InSquarePlacement();
    }
}
