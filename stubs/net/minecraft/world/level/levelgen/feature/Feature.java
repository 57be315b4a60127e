// Stand-in for Minecraft 1.20.1's Feature: a feature type with the codec of its configuration. The
// vanilla features that the mod configures are registered under their ids and place nothing here.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.configurations.DiskConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraftforge.registries.ForgeRegistries;

public class Feature<FC extends FeatureConfiguration> {
    /** RANDOM_PATCH */
    public static final Feature<RandomPatchConfiguration> f_65763_ = vanilla("random_patch");
    /** SIMPLE_BLOCK */
    public static final Feature<SimpleBlockConfiguration> f_65741_ = vanilla("simple_block");
    /** TREE */
    public static final Feature<TreeConfiguration> f_65760_ = vanilla("tree");
    /** DISK */
    public static final Feature<DiskConfiguration> f_65781_ = vanilla("disk");

    private final Codec<FC> codec;

    public Feature(Codec<FC> codec) {
        this.codec = codec;
    }

    private static <C extends FeatureConfiguration> Feature<C> vanilla(String name) {
        Feature<C> feature = new Feature<>(null);
        ForgeRegistries.FEATURES.register(new ResourceLocation(name), feature);
        return feature;
    }

    /** The configuration's codec; null for the vanilla features of this stand-in. */
    public Codec<FC> codec() {
        return codec;
    }

    public boolean place(FC config, WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos origin) {
        return m_142674_(new FeaturePlaceContext<>(level, generator, random, origin, config));
    }

    /** place(context) */
    public boolean m_142674_(FeaturePlaceContext<FC> context) {
        return false;
    }
}
