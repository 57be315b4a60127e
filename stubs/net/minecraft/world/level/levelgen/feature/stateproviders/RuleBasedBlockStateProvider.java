// Stand-in for Minecraft 1.20.1's RuleBasedBlockStateProvider: holds its fallback provider.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import net.minecraft.world.level.block.Block;

public record RuleBasedBlockStateProvider(BlockStateProvider fallback) {

    /** simple(block) */
    public static RuleBasedBlockStateProvider m_225936_(Block block) {
        return new RuleBasedBlockStateProvider(BlockStateProvider.m_191382_(block));
    }
}
