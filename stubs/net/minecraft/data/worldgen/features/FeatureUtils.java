// Stand-in for Minecraft 1.20.1's FeatureUtils: registers configured features and builds patch configurations.
package net.minecraft.data.worldgen.features;

import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class FeatureUtils {

    /** register(context, key, feature, config) */
    public static <FC extends FeatureConfiguration, F extends Feature<FC>> void m_254977_(BootstapContext<ConfiguredFeature<?, ?>> context,
            ResourceKey<ConfiguredFeature<?, ?>> key, F feature, FC config) {
        context.m_255272_(key, new ConfiguredFeature<>(feature, config));
    }

    /** simplePatchConfiguration(tries, feature): spread 7 sideways and 3 up or down. */
    public static RandomPatchConfiguration m_206470_(int tries, Holder<PlacedFeature> feature) {
        return new RandomPatchConfiguration(tries, 7, 3, feature);
    }
}
