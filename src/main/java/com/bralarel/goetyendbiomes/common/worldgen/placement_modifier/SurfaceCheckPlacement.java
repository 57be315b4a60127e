/*
 * Filters candidate positions by the block directly below them, dropping any position whose lower
 * block equals the state produced by a configured provider. The provider is the only setting, and
 * it comes from data through the codec.
 */
package com.bralarel.goetyendbiomes.common.worldgen.placement_modifier;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.bralarel.goetyendbiomes.common.registry.GEBFeatures;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.placement.PlacementContext;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.PlacementModifierType;

public class SurfaceCheckPlacement extends PlacementModifier {
	public static final Codec<SurfaceCheckPlacement> CODEC = RecordCodecBuilder
			.create(instance -> instance
					.group(BlockStateProvider.f_68747_.fieldOf("state").forGetter(check -> check.provider))
					.apply(instance, SurfaceCheckPlacement::new));

	public final BlockStateProvider provider;

	public SurfaceCheckPlacement(BlockStateProvider provider) {
		this.provider = provider;
	}

	/**
	 * This is the opposite sense to SurfaceAreaCheckPlacement: here a match rejects the position,
	 * and any other block lets it through unchanged. The block is read through the placement
	 * context rather than the level.
	 */
	public Stream<BlockPos> m_213676_(PlacementContext context, RandomSource source, BlockPos pos) {
		// Rejects the position when the block below matches the provided state
		return (provider.m_213972_(source, pos).equals(context.m_191828_(pos.m_7495_()))) ? Stream.empty()
				: Stream.of(pos);
	}

	public PlacementModifierType<?> m_183327_() {
		return GEBFeatures.PlacementModifiers.SURFACE_CHECK.get();
	}
}
