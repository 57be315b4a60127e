// Stand-in for Minecraft 1.20.1's FeatureSize.
package net.minecraft.world.level.levelgen.feature.featuresize;

public interface FeatureSize {
}
