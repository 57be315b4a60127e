// Stand-in for Minecraft 1.20.1's TwoLayersFeatureSize: holds its values.
package net.minecraft.world.level.levelgen.feature.featuresize;

public record TwoLayersFeatureSize(int limit, int lowerSize, int upperSize) implements FeatureSize {
}
