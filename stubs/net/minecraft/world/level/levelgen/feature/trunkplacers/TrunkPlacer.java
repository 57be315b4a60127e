// Stand-in for Minecraft 1.20.1's TrunkPlacer.
package net.minecraft.world.level.levelgen.feature.trunkplacers;

public interface TrunkPlacer {
}
