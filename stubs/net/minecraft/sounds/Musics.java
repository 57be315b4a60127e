// Stand-in for Minecraft 1.20.1's Musics.
package net.minecraft.sounds;

import net.minecraft.core.Holder;

public class Musics {

    /** createGameMusic(sound) */
    public static Music m_263184_(Holder<SoundEvent> event) {
        return new Music(event);
    }
}
