// Stand-in for Minecraft 1.20.1's ServerLevel: a plain in-memory level. Blocks are kept in a map, air
// elsewhere; every heightmap stands on the top non-air block of the column, as there are no fluids.
package net.minecraft.server.level;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

public class ServerLevel implements WorldGenLevel {
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final MinecraftServer server;
    private final HolderLookup.Provider registries;
    private final int minBuildHeight;
    private final int maxBuildHeight;

    public ServerLevel(MinecraftServer server, HolderLookup.Provider registries, int minBuildHeight, int maxBuildHeight) {
        this.server = server;
        this.registries = registries;
        this.minBuildHeight = minBuildHeight;
        this.maxBuildHeight = maxBuildHeight;
    }

    /** The blocks that are not air, by position. */
    public Map<BlockPos, BlockState> blocks() {
        return Collections.unmodifiableMap(blocks);
    }

    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.m_49966_());
    }

    /**
     * Flags are ignored in this stub, so there are no neighbour updates or client sync as in the
     * game's setBlock.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        if (m_151570_(pos)) {
            return false;
        }
        if (state.m_60795_()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos.immutable(), state);
        }
        return true;
    }

    public BlockPos m_5452_(Heightmap.Types type, BlockPos pos) {
        int y = maxBuildHeight;
        while (y > minBuildHeight && m_8055_(pos.m_175288_(y - 1)).m_60795_()) {
            y--;
        }
        return pos.m_175288_(y);
    }

    public int m_141937_() {
        return minBuildHeight;
    }

    public int m_151558_() {
        return maxBuildHeight;
    }

    public boolean m_5776_() {
        return false;
    }

    public MinecraftServer m_7654_() {
        return server;
    }

    public <T> HolderLookup<T> m_246945_(ResourceKey<? extends Registry<? extends T>> registryKey) {
        return registries.lookup(registryKey);
    }
}
