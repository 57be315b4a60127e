/*
 * Moves each candidate feature position onto the lowest surface height found at the four
 * horizontal corners of a configured box, taken relative to that position. The box arrives from
 * data through the codec. The placement method samples the WORLD_SURFACE_WG heightmap at each
 * corner and compares the four heights. It then returns one position that keeps the incoming x and
 * z but takes the smallest y. The type method links the modifier to its registered placement type.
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
import net.minecraft.world.level.levelgen.placement.PlacementContext;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.PlacementModifierType;
import net.minecraft.world.level.levelgen.structure.BoundingBox;

public class PickLowestHeightPlacement extends PlacementModifier {
	public static final Codec<PickLowestHeightPlacement> CODEC = RecordCodecBuilder
			.create(instance -> instance.group(BoundingBox.f_162354_.fieldOf("box").forGetter(pick -> pick.box))
					.apply(instance, PickLowestHeightPlacement::new));

	/**
	 * The corner offsets are read from this box and added to the incoming position with a y offset
	 * of 0, so only its horizontal extents shape the sampled corners.
	 */
	public final BoundingBox box;

	public PickLowestHeightPlacement(BoundingBox box) {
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

		// Move the position to the lowest surface height among the four box corners
		BlockPos offsetPos;
		// Ties go to the earliest corner in the order first, second, third, fourth; since only the
		// height is copied, the pick among tied corners never changes the result. For example,
		// heights 64, 60, 60 and 70 fail the first test and pass the second, giving y = 60.
		if (firstCorner.m_123342_() <= secondCorner.m_123342_() && firstCorner.m_123342_() <= thirdCorner.m_123342_()
				&& firstCorner.m_123342_() <= fourthCorner.m_123342_()) {
			offsetPos = pos.m_175288_(firstCorner.m_123342_());
		} else if (secondCorner.m_123342_() <= firstCorner.m_123342_()
				&& secondCorner.m_123342_() <= thirdCorner.m_123342_()
				&& secondCorner.m_123342_() <= fourthCorner.m_123342_()) {
			offsetPos = pos.m_175288_(secondCorner.m_123342_());
		} else if (thirdCorner.m_123342_() <= firstCorner.m_123342_()
				&& thirdCorner.m_123342_() <= secondCorner.m_123342_()
				&& thirdCorner.m_123342_() <= fourthCorner.m_123342_()) {
			offsetPos = pos.m_175288_(thirdCorner.m_123342_());
		} else {
			offsetPos = pos.m_175288_(fourthCorner.m_123342_());
		}

		// Exactly one position is returned, so this modifier never drops a candidate; it only
		// shifts the height.
		return Stream.of(offsetPos);
	}

	public PlacementModifierType<?> m_183327_() {
		return GEBFeatures.PlacementModifiers.PICK_LOWEST_HEIGHT.get();
	}
}
