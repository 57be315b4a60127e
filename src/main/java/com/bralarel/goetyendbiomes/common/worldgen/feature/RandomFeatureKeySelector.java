/*
 * Places one feature chosen from the configured list by separate chance rolls. If no roll
 * succeeds, it places a default placed feature looked up in the level's registry. All placement is
 * handed on to the chosen feature, using the same level, generator, random and origin.
 */
package com.bralarel.goetyendbiomes.common.worldgen.feature;

import com.mojang.serialization.Codec;
import com.bralarel.goetyendbiomes.common.worldgen.feature.configurations.RandomFeatureKeyConfiguration;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;

public class RandomFeatureKeySelector extends Feature<RandomFeatureKeyConfiguration> {
    public RandomFeatureKeySelector(Codec<RandomFeatureKeyConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<RandomFeatureKeyConfiguration> context) {
        RandomFeatureKeyConfiguration config = context.m_159778_();
        RandomSource random = context.m_225041_();
        WorldGenLevel worldGenLevel = context.m_159774_();
        ChunkGenerator generator = context.m_159775_();
        BlockPos pos = context.m_159777_();

        // Entries roll in list order and the first success wins. With chances 0.5 and 0.5, the
        // first is chosen half the time, the second a quarter, and the fallback a quarter.
        for (WeightedPlacedFeatureKey key : config.features) {
            if (random.m_188501_() < key.chance) {
                // The chosen feature's result is returned directly, so the fallback is never tried
                // after a failed placement.
                return key.place(worldGenLevel, generator, random, pos);
            }
        }

        //fallback feature when none of the weighted features was chosen
        return worldGenLevel.m_246945_(Registries.f_256988_).m_255043_(config.defaultFeature.get())
            .m_203334_().m_226357_(worldGenLevel,generator,random,pos);
    }

}
