/*
 * Places a saved structure template, named in the configuration, at the feature origin. It
 * declines on client-side levels, when no template is stored under the name, or when the
 * template's height would pass the level's top. Otherwise it turns the template by a random
 * quarter rotation about its horizontal centre, adds any configured processors, and places it.
 */
package com.bralarel.goetyendbiomes.common.worldgen.feature;

import com.mojang.serialization.Codec;
import com.bralarel.goetyendbiomes.common.worldgen.feature.configurations.NBTFeatureConfiguration;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class NBTFeature extends Feature<NBTFeatureConfiguration> {
    public NBTFeature(Codec<NBTFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NBTFeatureConfiguration> featurePlaceContext) {
        WorldGenLevel curLevel = featurePlaceContext.m_159774_();
        if (curLevel.m_5776_()) {
            return false;
        }

        NBTFeatureConfiguration config = featurePlaceContext.m_159778_();
        // The template name is taken from the left side of the configuration's template value. The
        // lookup result is empty when nothing is stored under that name.
        Optional<StructureTemplate> template = curLevel.m_7654_().m_236738_().m_230407_(config.template().left().get());
        if (template.isEmpty()) {
            return false;
        }

        BlockPos origin = featurePlaceContext.m_159777_();
        Vec3i size = template.get().m_163801_();

        // Cancel generation if this structure will be cut off by the top of the world
        if (origin.m_123342_() + size.m_123342_() > curLevel.m_151558_()) {
            return false;
        }

        RandomSource rand = featurePlaceContext.m_225041_();
        StructurePlaceSettings settings = new StructurePlaceSettings();
        // The pivot is half the x and z size, using integer division, so a template 9 wide turns
        // about offset 4.
        settings.m_74385_(new BlockPos(size.m_123341_() / 2, 0, size.m_123343_() / 2));
        settings.m_74379_(this.randomRotation(rand));

        // Processors are optional; when absent the template's blocks are placed unchanged.
        if (config.processors().isPresent())
        config.processors().get().m_74425_()
            .forEach(structureProcessor -> settings.m_74383_(structureProcessor));

        template.get().m_230328_(
            curLevel,
            origin,
            origin,
            settings,
            rand,
            2);

        return true;
    }

    /**
     * Each of the four rotations has a 1 in 4 chance, and the default branch covers roll 3.
     */
    private Rotation randomRotation(RandomSource random) {
        return switch (random.m_188503_(4)) {
            case 0 -> Rotation.NONE;
            case 1 -> Rotation.CLOCKWISE_90;
            case 2 -> Rotation.CLOCKWISE_180;
            default -> Rotation.COUNTERCLOCKWISE_90;
        };
    }
}
