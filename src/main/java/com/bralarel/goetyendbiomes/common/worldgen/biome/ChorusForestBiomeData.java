/*
 * Builds the Biome value for the chorus forest key and is called from
 * GEBBiomes.bootstrapBiomeData. It takes placed-feature and carver getters from the bootstrap
 * context, fills generation, spawn and special-effect sub-builders, and sets them along with the
 * scalar values on one Biome.BiomeBuilder, whose build result is returned. It differs from
 * ChorusBlossomGroveBiomeData only in its feature list and in adding one monster spawn entry.
 */
package com.bralarel.goetyendbiomes.common.worldgen.biome;

import com.bralarel.goetyendbiomes.common.registry.GEBFeatures;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.sounds.Musics;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.carver.ConfiguredWorldCarver;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class ChorusForestBiomeData {
    
    public static Biome buildChorusForest(BootstapContext<Biome> bootstapContext) {
        HolderGetter<PlacedFeature> placedFeatureGetter = bootstapContext.m_255420_(Registries.f_256988_);
        HolderGetter<ConfiguredWorldCarver<?>> configuredCarverGetter = bootstapContext.m_255420_(Registries.f_257003_);
        Biome.BiomeBuilder baseChorusForestBuilder = new Biome.BiomeBuilder();

        // The builder takes both getters, even though no carvers are added below.
        BiomeGenerationSettings.Builder generationSettingsBuilder = new BiomeGenerationSettings.Builder(placedFeatureGetter, configuredCarverGetter);
        MobSpawnSettings.Builder mobSpawnSettingsBuilder = new MobSpawnSettings.Builder();
        BiomeSpecialEffects.Builder specialEffectsBuilder = new BiomeSpecialEffects.Builder();

        // All eight features go into VEGETAL_DECORATION, listed in the order they are added;
        // unlike the grove, nothing is placed in RAW_GENERATION.
        generationSettingsBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, GEBFeatures.GEBPlacedFeatures.TREES_CHORUS);
        generationSettingsBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, GEBFeatures.GEBPlacedFeatures.CHORUS_TALL_GRASS_PATCH);
        generationSettingsBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, GEBFeatures.GEBPlacedFeatures.CHORUS_FERN_SPROUT_PATCH);
        generationSettingsBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, GEBFeatures.GEBPlacedFeatures.CHORUS_FERN_PATCH);
        generationSettingsBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, GEBFeatures.GEBPlacedFeatures.COBBLED_CHORUS_GRASS_BLOCK_PATCH);
        generationSettingsBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, GEBFeatures.GEBPlacedFeatures.CHORUS_FOREST_ROCK);
        generationSettingsBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, GEBFeatures.GEBPlacedFeatures.GRASSY_SMOOTH_END_STONE_PATCH);
        generationSettingsBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, GEBFeatures.GEBPlacedFeatures.HEAVY_GRASSY_SMOOTH_END_STONE_PATCH);

        // SpawnerData takes the weight followed by the minimum and maximum group size, giving
        // weight 30 and groups of 1 to 3. As the only MONSTER entry, its weight has nothing to
        // compete with and matters only if other MONSTER entries are added.
        mobSpawnSettingsBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(EntityType.f_20566_, 30, 1, 3));
        
        // These are the same effect literals as in the grove; each biome keeps its own copy, so
        // editing one does not change the other.
        specialEffectsBuilder.m_48021_(Musics.m_263184_(SoundEvents.f_11689_));
        specialEffectsBuilder.m_48034_(0x3F76E4).m_48037_(0x050533);
        specialEffectsBuilder.m_48019_(0xA080A0).m_48040_(0);

        // The true flag and the 0.95F and 0.86F values also match the grove exactly.
        baseChorusForestBuilder.m_264558_(true);
        baseChorusForestBuilder.m_47611_(0.95F);
        baseChorusForestBuilder.m_47609_(0.86F);

        baseChorusForestBuilder.m_47601_(generationSettingsBuilder.m_255380_());
        baseChorusForestBuilder.m_47605_(mobSpawnSettingsBuilder.m_48381_());
        baseChorusForestBuilder.m_47603_(specialEffectsBuilder.m_48018_());

        return baseChorusForestBuilder.m_47592_();
    }

}
