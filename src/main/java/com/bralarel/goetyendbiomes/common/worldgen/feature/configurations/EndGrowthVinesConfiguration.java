/*
 * Holds three integer settings for a generated feature and lets them be read from and written to
 * data through a codec. The record is immutable, so each configured feature gets its own fixed
 * values.
 */
package com.bralarel.goetyendbiomes.common.worldgen.feature.configurations;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.util.ExtraCodecs;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public record EndGrowthVinesConfiguration(int spreadWidth, int spreadHeight,
		int maxHeight) implements FeatureConfiguration {
	/**
	 * The three keys map to the record components in constructor order, and all use the same
	 * integer codec; because each uses fieldOf without a default, any missing key makes decoding
	 * fail.
	 */
	public static final Codec<EndGrowthVinesConfiguration> CODEC = RecordCodecBuilder
			.create(instance -> instance
					.group(ExtraCodecs.f_144629_.fieldOf("spread_width").forGetter(EndGrowthVinesConfiguration::spreadWidth),
							ExtraCodecs.f_144629_.fieldOf("spread_height")
									.forGetter(EndGrowthVinesConfiguration::spreadHeight),
							ExtraCodecs.f_144629_.fieldOf("max_height").forGetter(EndGrowthVinesConfiguration::maxHeight))
					.apply(instance, EndGrowthVinesConfiguration::new));
}
