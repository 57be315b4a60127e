// Stand-in for Minecraft 1.20.1's ExtraCodecs: the one codec the mod uses.
package net.minecraft.util;

import com.mojang.serialization.Codec;

public class ExtraCodecs {
    /** POSITIVE_INT: refuses values below 1. */
    public static final Codec<Integer> f_144629_ = Codec.INT.xmap(value -> {
        if (value < 1) {
            throw new IllegalArgumentException("Value must be positive: " + value);
        }
        return value;
    }, value -> value);
}
