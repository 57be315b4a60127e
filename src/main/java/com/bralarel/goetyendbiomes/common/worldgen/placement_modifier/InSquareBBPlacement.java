package com.bralarel.goetyendbiomes.common.worldgen.placement_modifier;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.bralarel.goetyendbiomes.common.registry.GEBFeatures;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.placement.PlacementContext;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.PlacementModifierType;

/**
 * Spreads the position inside the chunk's 16-block square, like InSquarePlacement, but keeps a footprint
 * x wide and z deep inside that square where it fits. Always emits exactly one position, at the same height.
 */
public class InSquareBBPlacement extends PlacementModifier {
	public static final Codec<InSquareBBPlacement> CODEC = RecordCodecBuilder
			.create(instance -> instance
					.group(Codec.INT.fieldOf("x").forGetter(placement -> placement.x),
							Codec.INT.fieldOf("z").forGetter(placement -> placement.z))
					.apply(instance, InSquareBBPlacement::new));

	public final int x;
	public final int z;

	public InSquareBBPlacement(int x, int z) {
		this.x = x;
		this.z = z;
	}

	public Stream<BlockPos> m_213676_(PlacementContext context, RandomSource source, BlockPos pos) {
		// Offsets run from 0 to 16 minus the footprint, both inclusive, so a footprint of 16 or more
		// stays at offset 0.
		int offsetX = source.m_188503_(Math.max(0, 16 - x) + 1);
		int offsetZ = source.m_188503_(Math.max(0, 16 - z) + 1);
		return Stream.of(pos.m_7918_(offsetX, 0, offsetZ));
	}

	public PlacementModifierType<?> m_183327_() {
		return GEBFeatures.PlacementModifiers.IN_BB_SQUARE.get();
	}
}
