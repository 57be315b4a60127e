// Stand-in for Minecraft 1.20.1's PlacementContext: getLevel() and getBlockState(pos).
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;

public record PlacementContext(WorldGenLevel m_191831_, ChunkGenerator generator) {

    public BlockState m_191828_(BlockPos pos) {
        return m_191831_.m_8055_(pos);
    }
}
