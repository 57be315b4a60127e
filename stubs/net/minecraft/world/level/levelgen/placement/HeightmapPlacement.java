// Stand-in for Minecraft 1.20.1's HeightmapPlacement: moves the position onto the level's heightmap.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.Heightmap;

public class HeightmapPlacement extends PlacementModifier {
    private final Heightmap.Types heightmap;

    public HeightmapPlacement(Heightmap.Types heightmap) {
        this.heightmap = heightmap;
    }

    /**
     * Never drops a position; Minecraft's drops those at the minimum build height.
     */
    public Stream<BlockPos> m_213676_(PlacementContext context, RandomSource random, BlockPos pos) {
        return Stream.of(context.m_191831_().m_5452_(heightmap, pos));
    }
}
