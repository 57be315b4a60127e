// Stand-in for Minecraft 1.20.1's SurfaceWaterDepthFilter: keeps the position where the water over the
// ocean floor is at most maxDepth deep.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.Heightmap;

public class SurfaceWaterDepthFilter extends PlacementModifier {
    private final int maxDepth;

    private SurfaceWaterDepthFilter(int maxDepth) {
        this.maxDepth = maxDepth;
    }

    /** forMaxDepth(depth) */
    public static SurfaceWaterDepthFilter m_191950_(int maxDepth) {
        return new SurfaceWaterDepthFilter(maxDepth);
    }

    public Stream<BlockPos> m_213676_(PlacementContext context, RandomSource random, BlockPos pos) {
        WorldGenLevel level = context.m_191831_();
        int depth = level.m_5452_(Heightmap.Types.WORLD_SURFACE_WG, pos).m_123342_()
                - level.m_5452_(Heightmap.Types.OCEAN_FLOOR_WG, pos).m_123342_();
        return depth <= maxDepth ? Stream.of(pos) : Stream.empty();
    }
}
