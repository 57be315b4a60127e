// Stand-in for Minecraft 1.20.1's BiomeSpecialEffects and its builder: holds the values it is built with.
package net.minecraft.world.level.biome;

import net.minecraft.sounds.Music;

public class BiomeSpecialEffects {
    private Music backgroundMusic;
    private int waterColor;
    private int waterFogColor;
    private int fogColor;
    private int skyColor;

    public static class Builder {
        private final BiomeSpecialEffects effects = new BiomeSpecialEffects();

        /** backgroundMusic(music) */
        public Builder m_48021_(Music music) {
            effects.backgroundMusic = music;
            return this;
        }

        /** waterColor(color) */
        public Builder m_48034_(int color) {
            effects.waterColor = color;
            return this;
        }

        /** waterFogColor(color) */
        public Builder m_48037_(int color) {
            effects.waterFogColor = color;
            return this;
        }

        /** fogColor(color) */
        public Builder m_48019_(int color) {
            effects.fogColor = color;
            return this;
        }

        /** skyColor(color) */
        public Builder m_48040_(int color) {
            effects.skyColor = color;
            return this;
        }

        /** build() */
        public BiomeSpecialEffects m_48018_() {
            // This stub does no check; the game's build() throws when fog, water, water fog or sky
            // color was never set.
            return effects;
        }
    }
}
