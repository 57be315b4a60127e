// Stand-in for Minecraft 1.20.1's Biome and its builder: holds the values it is built with.
package net.minecraft.world.level.biome;

public class Biome {
    private boolean hasPrecipitation;
    private float temperature;
    private float downfall;
    private BiomeGenerationSettings generationSettings;
    private MobSpawnSettings mobSettings;
    private BiomeSpecialEffects specialEffects;

    public static class BiomeBuilder {
        private final Biome biome = new Biome();

        /** hasPrecipitation(value) */
        public BiomeBuilder m_264558_(boolean hasPrecipitation) {
            biome.hasPrecipitation = hasPrecipitation;
            return this;
        }

        /** temperature(value) */
        public BiomeBuilder m_47609_(float temperature) {
            biome.temperature = temperature;
            return this;
        }

        /** downfall(value) */
        public BiomeBuilder m_47611_(float downfall) {
            biome.downfall = downfall;
            return this;
        }

        /** generationSettings(settings) */
        public BiomeBuilder m_47601_(BiomeGenerationSettings generationSettings) {
            biome.generationSettings = generationSettings;
            return this;
        }

        /** mobSpawnSettings(settings) */
        public BiomeBuilder m_47605_(MobSpawnSettings mobSettings) {
            biome.mobSettings = mobSettings;
            return this;
        }

        /** specialEffects(effects) */
        public BiomeBuilder m_47603_(BiomeSpecialEffects specialEffects) {
            biome.specialEffects = specialEffects;
            return this;
        }

        /** build() */
        public Biome m_47592_() {
            // This stub returns the one instance being filled, with no check; the game's build()
            // throws when temperature, downfall or any settings object is missing.
            return biome;
        }
    }
}
