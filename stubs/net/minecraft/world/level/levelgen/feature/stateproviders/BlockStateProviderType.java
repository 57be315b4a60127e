// Stand-in for Minecraft 1.20.1's BlockStateProviderType: the codec of one kind of provider.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import com.mojang.serialization.Codec;

public class BlockStateProviderType<P extends BlockStateProvider> {
    private final Codec<P> codec;

    public BlockStateProviderType(Codec<P> codec) {
        this.codec = codec;
    }

    public Codec<P> codec() {
        return codec;
    }
}
