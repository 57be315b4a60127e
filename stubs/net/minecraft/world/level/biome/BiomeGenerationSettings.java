// Stand-in for Minecraft 1.20.1's BiomeGenerationSettings and its builder: the placed features of each step.
package net.minecraft.world.level.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.carver.ConfiguredWorldCarver;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class BiomeGenerationSettings {
    private final Map<GenerationStep.Decoration, List<Holder<PlacedFeature>>> features = new EnumMap<>(GenerationStep.Decoration.class);

    public static class Builder {
        private final BiomeGenerationSettings settings = new BiomeGenerationSettings();
        private final HolderGetter<PlacedFeature> placedFeatures;

        /**
         * The carver getter is dropped in this stub; the game's builder keeps it to resolve
         * carvers.
         */
        public Builder(HolderGetter<PlacedFeature> placedFeatures, HolderGetter<ConfiguredWorldCarver<?>> worldCarvers) {
            this.placedFeatures = placedFeatures;
        }

        /** addFeature(step, placed feature key) */
        public Builder m_255155_(GenerationStep.Decoration step, ResourceKey<PlacedFeature> feature) {
            settings.features.computeIfAbsent(step, key -> new ArrayList<>()).add(placedFeatures.m_255043_(feature));
            return this;
        }

        /** build() */
        public BiomeGenerationSettings m_255380_() {
            // This stub hands out the object being filled, so later adds still change it.
            return settings;
        }
    }
}
