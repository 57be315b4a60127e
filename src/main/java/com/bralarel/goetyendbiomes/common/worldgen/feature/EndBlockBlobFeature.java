/*
 * Places a few small clumps of the configured block state on top of chorus grass. The origin is
 * first walked downward until the block beneath it is chorus grass. Then three roughly round
 * clumps are placed, and each clump starts from a position nudged away from the previous one.
 * Nothing is placed if the walk gets within three blocks of the level's lowest height.
 */
package com.bralarel.goetyendbiomes.common.worldgen.feature;

import com.Polarice3.Goety.common.blocks.ModBlocks;
import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.BlockStateConfiguration;

public class EndBlockBlobFeature extends Feature<BlockStateConfiguration> {
    public EndBlockBlobFeature(Codec<BlockStateConfiguration> codec) {
        super(codec);
    }

    /**
     * This is the only kind of ground that ends the downward search in the placement method.
     */
    public static boolean isChorusGrassBlock(BlockState state) {
        return state.m_60713_(ModBlocks.CHORUS_GRASS_BLOCK.get());
    }

    public boolean m_142674_(FeaturePlaceContext<BlockStateConfiguration> context) {
        BlockPos blockpos = context.m_159777_();
        WorldGenLevel worldgenlevel = context.m_159774_();
        RandomSource randomsource = context.m_225041_();
        BlockStateConfiguration blockstateconfiguration = context.m_159778_();

        // Move down until the blob would rest on chorus grass
        while(blockpos.m_123342_() > worldgenlevel.m_141937_() + 3) {
            // Empty blocks below are skipped without checking their type. The loop only breaks,
            // keeping the current position, when a solid block below is chorus grass.
            if (!worldgenlevel.m_46859_(blockpos.m_7495_())) {
                BlockState blockstate = worldgenlevel.m_8055_(blockpos.m_7495_());
                if (isChorusGrassBlock(blockstate)) {
                    break;
                }
            }

            blockpos = blockpos.m_7495_();
        }

        // Reaching the bottom margin means no chorus grass was found in the column, so the feature
        // reports failure.
        if (blockpos.m_123342_() <= worldgenlevel.m_141937_() + 3) {
            return false;
        } else {
            for(int i = 0; i < 3; ++i) {
                int offsetX = randomsource.m_188503_(2);
                int offsetY = randomsource.m_188503_(2);
                int offsetZ = randomsource.m_188503_(2);
                // Each offset is 0 or 1, so the radius depends on their sum. A sum of 0 or 1 gives
                // radius 0.5 or 0.833, which places only the centre block. A sum of 2 gives 1.166,
                // a plus shape. A sum of 3 gives 1.499, which fills the 3x3x3 box except its
                // corners: corners have squared distance 3, above 2.25, while edges have 2.
                float radius = (offsetX + offsetY + offsetZ) * 0.333F + 0.5F;

                for(BlockPos currentPos : BlockPos.m_121940_(blockpos.m_7918_(-offsetX, -offsetY, -offsetZ), blockpos.m_7918_(offsetX, offsetY, offsetZ))) {
                    // Squared distance is compared with the squared radius, so no square root is
                    // needed.
                    if (currentPos.m_123331_(blockpos) <= radius * radius) {
                        worldgenlevel.m_7731_(currentPos, blockstateconfiguration.f_67547_, 3);
                    }
                }

                // The next centre moves by -1 or 0 on each axis, so the clumps drift toward
                // negative x and z and downward.
                blockpos = blockpos.m_7918_(-1 + randomsource.m_188503_(2), -randomsource.m_188503_(2), -1 + randomsource.m_188503_(2));
            }

            return true;
        }
    }
}
