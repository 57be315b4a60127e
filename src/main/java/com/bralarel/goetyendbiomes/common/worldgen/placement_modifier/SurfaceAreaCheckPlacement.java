/*
 * Keeps a candidate position only when the block under the surface at each of the four horizontal
 * corners of a configured box matches the state given by a provider. Both the provider and the box
 * come from data through the codec. The placement method finds each corner's surface with the
 * WORLD_SURFACE_WG heightmap and then compares states one corner at a time. On success it passes
 * the position through unchanged.
 */
package com.bralarel.goetyendbiomes.common.worldgen.placement_modifier;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.bralarel.goetyendbiomes.common.registry.GEBFeatures;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.placement.PlacementContext;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.PlacementModifierType;
import net.minecraft.world.level.levelgen.structure.BoundingBox;

public class SurfaceAreaCheckPlacement extends PlacementModifier {
	public static final Codec<SurfaceAreaCheckPlacement> CODEC = RecordCodecBuilder
			.create(instance -> instance
					.group(BlockStateProvider.f_68747_.fieldOf("state").forGetter(check -> check.provider),
							BoundingBox.f_162354_.fieldOf("box").forGetter(check -> check.box))
					.apply(instance, SurfaceAreaCheckPlacement::new));

	/**
	 * Queried with the random source and the incoming position to produce the state that every
	 * corner must match.
	 */
	public final BlockStateProvider provider;
	public final BoundingBox box;

	public SurfaceAreaCheckPlacement(BlockStateProvider provider, BoundingBox box) {
		this.provider = provider;
		this.box = box;
	}

	public Stream<BlockPos> m_213676_(PlacementContext context, RandomSource source, BlockPos pos) {
		WorldGenLevel level = context.m_191831_();

		BlockPos firstCorner = level.m_5452_(Heightmap.Types.WORLD_SURFACE_WG,
				pos.m_7918_(box.m_162395_(), 0, box.m_162398_()));
		BlockPos secondCorner = level.m_5452_(Heightmap.Types.WORLD_SURFACE_WG,
				pos.m_7918_(box.m_162399_(), 0, box.m_162398_()));
		BlockPos thirdCorner = level.m_5452_(Heightmap.Types.WORLD_SURFACE_WG,
				pos.m_7918_(box.m_162395_(), 0, box.m_162401_()));
		BlockPos fourthCorner = level.m_5452_(Heightmap.Types.WORLD_SURFACE_WG,
				pos.m_7918_(box.m_162399_(), 0, box.m_162401_()));

		// Every corner's surface block must match the provided state
		if (!provider.m_213972_(source, pos).equals(level.m_8055_(firstCorner.m_7495_()))) {
			return Stream.empty();
		}
		// The provider is queried afresh for each corner with the same source and position, so
		// every comparison uses whatever state that call yields at that moment.
		if (!provider.m_213972_(source, pos).equals(level.m_8055_(secondCorner.m_7495_()))) {
			return Stream.empty();
		}
		if (!provider.m_213972_(source, pos).equals(level.m_8055_(thirdCorner.m_7495_()))) {
			return Stream.empty();
		}
		if (!provider.m_213972_(source, pos).equals(level.m_8055_(fourthCorner.m_7495_()))) {
			return Stream.empty();
		}

		// Reached only when all four corners match. A single mismatch returns an empty stream at
		// once, which removes the candidate, and the corners after it are not checked.
		return Stream.of(pos);
	}

	public PlacementModifierType<?> m_183327_() {
		return GEBFeatures.PlacementModifiers.SURFACE_AREA_CHECK.get();
	}
}
