package com.bralarel.goetyendbiomes.common.worldgen.feature.configurations;

import com.bralarel.goetyendbiomes.common.worldgen.feature.WeightedPlacedFeatureKey;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

/**
 * Settings for the random feature key selector, read from the keys features and default_feature: the
 * weighted entries in the order they are rolled, and the key placed when none of them is picked.
 */
public class RandomFeatureKeyConfiguration implements FeatureConfiguration {
	public static final Codec<RandomFeatureKeyConfiguration> CODEC = RecordCodecBuilder
			.create(instance -> instance
					.group(WeightedPlacedFeatureKey.CODEC.listOf().fieldOf("features").forGetter(config -> config.features),
							ResourceKey.m_195966_(Registries.f_256988_).fieldOf("default_feature")
									.forGetter(config -> config.defaultFeature.get()))
					.apply(instance, (features, defaultFeature) -> new RandomFeatureKeyConfiguration(features, () -> defaultFeature)));

	public final List<WeightedPlacedFeatureKey> features;
	public final Supplier<ResourceKey<PlacedFeature>> defaultFeature;

	public RandomFeatureKeyConfiguration(List<WeightedPlacedFeatureKey> features, Supplier<ResourceKey<PlacedFeature>> defaultFeature) {
		this.features = features;
		this.defaultFeature = defaultFeature;
	}
}
