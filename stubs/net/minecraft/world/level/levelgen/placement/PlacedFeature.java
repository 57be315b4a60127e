// Stand-in for Minecraft 1.20.1's PlacedFeature: a configured feature with its placement modifiers.
package net.minecraft.world.level.levelgen.placement;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public record PlacedFeature(Holder<ConfiguredFeature<?, ?>> feature, List<PlacementModifier> placement) {

    /** place(level, generator, random, pos): runs the modifiers in order, then the feature at each position left. */
    public boolean m_226357_(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos pos) {
        PlacementContext context = new PlacementContext(level, generator);
        Stream<BlockPos> positions = Stream.of(pos);
        for (PlacementModifier modifier : placement) {
            positions = positions.flatMap(position -> modifier.m_213676_(context, random, position));
        }
        boolean placed = false;
        for (BlockPos position : positions.toList()) {
            placed |= feature.m_203334_().place(level, generator, random, position);
        }
        return placed;
    }
}
