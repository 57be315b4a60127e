package com.bralarel.goetyendbiomes.common.worldgen.feature;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

/**
 * One entry of a RandomFeatureKeySelector: a placed feature key, read through a supplier only when the
 * entry is encoded or placed, and the chance that its roll picks it.
 */
public class WeightedPlacedFeatureKey {
    public static final Codec<WeightedPlacedFeatureKey> CODEC = RecordCodecBuilder.create(instance -> instance
            .group(ResourceKey.m_195966_(Registries.f_256988_).fieldOf("feature").forGetter(key -> key.feature.get()),
                    Codec.FLOAT.fieldOf("chance").forGetter(key -> key.chance))
            .apply(instance, (feature, chance) -> new WeightedPlacedFeatureKey(() -> feature, chance)));

    private final Supplier<ResourceKey<PlacedFeature>> feature;
    public final float chance;

    public WeightedPlacedFeatureKey(Supplier<ResourceKey<PlacedFeature>> feature, float chance) {
        this.feature = feature;
        this.chance = chance;
    }

    /**
     * Places the keyed feature from the level's placed feature lookup, with its own modifiers.
     */
    public boolean place(WorldGenLevel worldGenLevel, ChunkGenerator generator, RandomSource random, BlockPos pos) {
        return worldGenLevel.m_246945_(Registries.f_256988_).m_255043_(this.feature.get())
            .m_203334_().m_226357_(worldGenLevel, generator, random, pos);
    }
}
