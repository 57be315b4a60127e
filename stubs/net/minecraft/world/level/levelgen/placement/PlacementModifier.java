// Stand-in for Minecraft 1.20.1's PlacementModifier. The vanilla modifiers of this stand-in that only hold
// their values pass positions through unchanged and have no registered type.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;

public abstract class PlacementModifier {

    /** getPositions(context, random, pos) */
    public Stream<BlockPos> m_213676_(PlacementContext context, RandomSource random, BlockPos pos) {
        return Stream.of(pos);
    }

    /** type() */
    public PlacementModifierType<?> m_183327_() {
        return null;
    }
}
