/*
 * Scatters columns of end growth vines that stand on grown end rock or end growth blocks. The
 * origin must itself be an empty block on one of those grounds. Then spreadWidth squared random
 * spots are tried in a box around it. Each spot drops to the first empty block above ground,
 * checks the ground again, picks a length and builds a column upward. placeVineColumn moves the
 * caller's mutable position and leaves it at the last block it placed.
 */
package com.bralarel.goetyendbiomes.common.worldgen.feature;

import com.Polarice3.Goety.common.blocks.ModBlocks;
import com.mojang.serialization.Codec;
import com.bralarel.goetyendbiomes.common.worldgen.feature.configurations.EndGrowthVinesConfiguration;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.GrowingPlantHeadBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;

public class EndGrowthVinesFeature extends Feature<EndGrowthVinesConfiguration> {

    /**
     * These bounds give the range for the age property set on the topmost vine block of a column.
     */
    private static final int VINE_BASE_AGE = 17;
    private static final int VINE_MAX_AGE = 20;
    /**
     * Lengths are doubled on a 1 in 3 roll and forced to 1 on a 1 in 5 roll.
     */
    private static final int DOUBLE_LENGTH_CHANCE = 3;
    private static final int MIN_LENGTH_CHANCE = 5;

    public EndGrowthVinesFeature(Codec<EndGrowthVinesConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<EndGrowthVinesConfiguration> context) {
        WorldGenLevel worldgenlevel = context.m_159774_();
        BlockPos blockpos = context.m_159777_();
        if (isInvalidPlacementLocation(worldgenlevel, blockpos)) {
            return false;
        }
        RandomSource randomsource = context.m_225041_();
        EndGrowthVinesConfiguration configuration = context.m_159778_();
        int spreadWidth = configuration.spreadWidth();
        int spreadHeight = configuration.spreadHeight();
        int maxHeight = configuration.maxHeight();
        BlockPos.MutableBlockPos mutableBlockPos = new BlockPos.MutableBlockPos();

        // The attempt count is the width squared: a width of 4 gives 16 tries, and a width of 0
        // gives none while still returning true.
        for (int attempt = 0; attempt < spreadWidth * spreadWidth; attempt++) {
            int xOffset = Mth.m_216271_(randomsource, -spreadWidth, spreadWidth);
            int yOffset = Mth.m_216271_(randomsource, -spreadHeight, spreadHeight);
            int zOffset = Mth.m_216271_(randomsource, -spreadWidth, spreadWidth);
            // The one mutable position is reset to the origin before each random offset, so
            // attempts do not build on each other.
            mutableBlockPos.m_122190_(blockpos).m_122184_(xOffset, yOffset, zOffset);
            if (findFirstAirBlockAboveGround(worldgenlevel, mutableBlockPos)
                    && !isInvalidPlacementLocation(worldgenlevel, mutableBlockPos)) {
                int length = determineVineLength(randomsource, maxHeight);
                placeVineColumn(worldgenlevel, randomsource, mutableBlockPos, length, VINE_BASE_AGE, VINE_MAX_AGE);
            }
        }

        // Once the origin passes its check this returns true, even if no attempt placed a vine.
        return true;
    }

    /**
     * A length from 1 to maxLength is doubled on one roll. A second, independent roll can then
     * reset it to 1. For example, with maxLength 8 a roll of 5 doubles to 10, yet may still end as
     * 1. The longest possible result is twice maxLength.
     */
    private int determineVineLength(RandomSource randomsource, int maxLength) {
        int length = Mth.m_216271_(randomsource, 1, maxLength);
        if (randomsource.m_188503_(DOUBLE_LENGTH_CHANCE) == 0) {
            length *= 2;
        }
        if (randomsource.m_188503_(MIN_LENGTH_CHANCE) == 0) {
            length = 1;
        }
        return length;
    }

    /**
     * Moves the position down through empty blocks until it reaches a solid one, then steps back
     * up one block. It returns false if the boundary check stops the walk first. A start that is
     * already solid just moves up one block, and the caller's placement check then judges that
     * spot.
     */
    private static boolean findFirstAirBlockAboveGround(LevelAccessor levelaccessor,
            BlockPos.MutableBlockPos mutableBlockPos) {
        while (levelaccessor.m_8055_(mutableBlockPos).m_60795_()) {
            mutableBlockPos.m_122184_(0, -1, 0);
            if (levelaccessor.m_151570_(mutableBlockPos)) {
                return false;
            }
        }
        // This step lands on the empty block directly above the ground found.
        mutableBlockPos.m_122184_(0, 1, 0);
        return true;
    }

    public static void placeVineColumn(LevelAccessor levelaccessor, RandomSource randomsource,
                                       BlockPos.MutableBlockPos mutableBlockPos, int length, int minAge,
                                       int maxAge) {
        // The column stops early as soon as the current block is not empty.
        for (int i = 1; i <= length && levelaccessor.m_46859_(mutableBlockPos); i++) {
            // The head block goes on the final step or below the first occupied block above, so
            // any column that is started ends in a head block with a random age.
            if (i == length || !levelaccessor.m_46859_(mutableBlockPos.m_7494_())) {
                BlockState blockstate = ModBlocks.END_GROWTH_VINES.get().m_49966_().m_61124_(
                        GrowingPlantHeadBlock.f_53924_, Mth.m_216271_(randomsource, minAge, maxAge));
                levelaccessor.m_7731_(mutableBlockPos, blockstate, 2);
                break;
            } else {
                // Body blocks fill each step below the head, and the position climbs one block at
                // a time.
                levelaccessor.m_7731_(mutableBlockPos, ModBlocks.END_GROWTH_VINES_PLANT.get().m_49966_(), 2);
                mutableBlockPos.m_122173_(Direction.UP);
            }
        }
    }

    private static boolean isInvalidPlacementLocation(LevelAccessor levelaccessor, BlockPos blockpos) {
        if (!levelaccessor.m_46859_(blockpos)) {
            return true;
        } else {
            BlockState blockstate = levelaccessor.m_8055_(blockpos.m_7495_());
            return !blockstate.m_60713_(ModBlocks.GROWN_END_ROCK.get())
                    && !blockstate.m_60713_(ModBlocks.END_GROWTH_BLOCK.get());
        }
    }
}
