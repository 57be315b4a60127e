// Stand-in for Minecraft 1.20.1's CherryFoliagePlacer: holds its values.
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import net.minecraft.util.valueproviders.IntProvider;

public record CherryFoliagePlacer(IntProvider radius, IntProvider offset, IntProvider height, float wideBottomLayerHoleChance,
        float cornerHoleChance, float hangingLeavesChance, float hangingLeavesExtensionChance) implements FoliagePlacer {
}
