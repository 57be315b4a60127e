// Stand-in for Minecraft 1.20.1's LevelAccessor and the parents whose members the mod calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

public interface LevelAccessor {

    /** getBlockState(pos) */
    BlockState m_8055_(BlockPos pos);

    /** isEmptyBlock(pos) */
    default boolean m_46859_(BlockPos pos) {
        return m_8055_(pos).m_60795_();
    }

    /** setBlock(pos, state, flags) */
    boolean m_7731_(BlockPos pos, BlockState state, int flags);

    /** getHeightmapPos(type, pos) */
    BlockPos m_5452_(Heightmap.Types type, BlockPos pos);

    /** getMinBuildHeight() */
    int m_141937_();

    /** getMaxBuildHeight() */
    int m_151558_();

    /** isOutsideBuildHeight(pos) */
    default boolean m_151570_(BlockPos pos) {
        return pos.m_123342_() < m_141937_() || pos.m_123342_() >= m_151558_();
    }

    /** isClientSide() */
    boolean m_5776_();

    /** getServer() */
    MinecraftServer m_7654_();

    /** holderLookup(registry key) */
    <T> HolderLookup<T> m_246945_(ResourceKey<? extends Registry<? extends T>> registryKey);
}
