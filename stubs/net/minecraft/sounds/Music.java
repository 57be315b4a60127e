// Stand-in for Minecraft 1.20.1's Music: holds its sound.
package net.minecraft.sounds;

import net.minecraft.core.Holder;

public record Music(Holder<SoundEvent> event) {
}
