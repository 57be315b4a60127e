// Stand-in for Minecraft 1.20.1's BiomeFilter: has no values, and passes positions through unchanged.
package net.minecraft.world.level.levelgen.placement;

public class BiomeFilter extends PlacementModifier {
    private BiomeFilter() {
    }

    /** biome() */
    public static BiomeFilter m_191561_() {
        return new BiomeFilter();
    }
}
