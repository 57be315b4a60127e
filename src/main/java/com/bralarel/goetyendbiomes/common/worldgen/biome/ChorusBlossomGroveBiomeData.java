/*
 * Builds the Biome value for the chorus blossom grove key and is called from
 * GEBBiomes.bootstrapBiomeData. It takes placed-feature and carver getters from the bootstrap
 * context, fills three sub-builders for generation, mob spawns and special effects, then sets
 * those together with the scalar biome values on one Biome.BiomeBuilder and returns its build
 * result. Apart from its feature list and its lack of spawner entries, every value matches
 * ChorusForestBiomeData.
 */
package com.bralarel.goetyendbiomes.common.worldgen.biome;

import com.bralarel.goetyendbiomes.common.registry.GEBFeatures;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.sounds.Musics;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.carver.ConfiguredWorldCarver;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class ChorusBlossomGroveBiomeData {
    
    public static Biome buildChorusBlossomGrove(BootstapContext<Biome> bootstapContext) {
        // The generation settings builder takes both getters, even though no carvers are added
        // below.
        HolderGetter<PlacedFeature> placedFeatureGetter = bootstapContext.m_255420_(Registries.f_256988_);
        HolderGetter<ConfiguredWorldCarver<?>> configuredCarverGetter = bootstapContext.m_255420_(Registries.f_257003_);
        Biome.BiomeBuilder baseChorusBlossomGroveBuilder = new Biome.BiomeBuilder();

        BiomeGenerationSettings.Builder generationSettingsBuilder = new BiomeGenerationSettings.Builder(placedFeatureGetter, configuredCarverGetter);
        MobSpawnSettings.Builder mobSpawnSettingsBuilder = new MobSpawnSettings.Builder();
        BiomeSpecialEffects.Builder specialEffectsBuilder = new BiomeSpecialEffects.Builder();

        // There are eight feature entries: seven in VEGETAL_DECORATION, listed in the order they
        // are added, and GROWTH_PILLARS alone in RAW_GENERATION, a step that comes before
        // VEGETAL_DECORATION in the GenerationStep.Decoration order.
        generationSettingsBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, GEBFeatures.GEBPlacedFeatures.CHORUS_BLOSSOM_TREE);
        generationSettingsBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, GEBFeatures.GEBPlacedFeatures.END_GROWTH_BLOCK_DISK);
        generationSettingsBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, GEBFeatures.GEBPlacedFeatures.CHORUS_SPROUT_PATCH);
        generationSettingsBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, GEBFeatures.GEBPlacedFeatures.CHORUS_STALK_PATCH);
        generationSettingsBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, GEBFeatures.GEBPlacedFeatures.LARGE_CHORUS_STALK_PATCH);
        generationSettingsBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, GEBFeatures.GEBPlacedFeatures.END_GROWTH_VINES);
        generationSettingsBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, GEBFeatures.GEBPlacedFeatures.GROWN_END_ROCK_PATCH);
        generationSettingsBuilder.m_255155_(GenerationStep.Decoration.RAW_GENERATION, GEBFeatures.GEBPlacedFeatures.GROWTH_PILLARS);

        // These effect values are the same literals written out in ChorusForestBiomeData, so
        // changing them here leaves the forest biome as it is.
        specialEffectsBuilder.m_48021_(Musics.m_263184_(SoundEvents.f_11689_));
        specialEffectsBuilder.m_48034_(0x3F76E4).m_48037_(0x050533);
        specialEffectsBuilder.m_48019_(0xA080A0).m_48040_(0);

        // The true flag and the 0.95F and 0.86F values are also identical to the forest biome's.
        baseChorusBlossomGroveBuilder.m_264558_(true);
        baseChorusBlossomGroveBuilder.m_47611_(0.95F);
        baseChorusBlossomGroveBuilder.m_47609_(0.86F);

        baseChorusBlossomGroveBuilder.m_47601_(generationSettingsBuilder.m_255380_());
        // No spawner entries are added, so the spawn settings come from an untouched builder.
        baseChorusBlossomGroveBuilder.m_47605_(mobSpawnSettingsBuilder.m_48381_());
        baseChorusBlossomGroveBuilder.m_47603_(specialEffectsBuilder.m_48018_());

        return baseChorusBlossomGroveBuilder.m_47592_();
    }

}
