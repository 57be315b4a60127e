// Stand-in for the Goety mod's ChorusTrunkPlacer: holds its values.
package com.Polarice3.Goety.common.world.features.trees.trunkplacers;

import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacer;

/**
 * Declares no trunk-placing method, whereas a subclass of Minecraft's TrunkPlacer, an abstract
 * class, must implement placeTrunk to build the trunk.
 */
public record ChorusTrunkPlacer(int baseHeight, int heightRandA, int heightRandB, IntProvider branchCount,
        IntProvider branchHorizontalLength, IntProvider branchStartOffsetFromTop, IntProvider branchEndOffsetFromTop) implements TrunkPlacer {
}
