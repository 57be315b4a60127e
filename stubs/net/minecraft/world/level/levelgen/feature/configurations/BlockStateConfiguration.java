// Stand-in for Minecraft 1.20.1's BlockStateConfiguration: one block state, under "state".
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;

import net.minecraft.world.level.block.state.BlockState;

public class BlockStateConfiguration implements FeatureConfiguration {
    /** CODEC */
    public static final Codec<BlockStateConfiguration> f_67546_ = BlockState.f_61039_.fieldOf("state")
            .xmap(BlockStateConfiguration::new, config -> config.f_67547_).codec();

    /** state */
    public final BlockState f_67547_;

    public BlockStateConfiguration(BlockState state) {
        this.f_67547_ = state;
    }
}
