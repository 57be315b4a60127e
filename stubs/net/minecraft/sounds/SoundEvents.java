// Stand-in for Minecraft 1.20.1's SoundEvents: the one music sound the mod names. Which of the host's
// music sounds it is is not modelled: the id is a placeholder.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final Holder<SoundEvent> f_11689_ = Holder.direct(new SoundEvent(new ResourceLocation("music")));
}
