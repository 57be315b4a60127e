// Stand-in for Minecraft 1.20.1's BlockStateProvider. CODEC dispatches on the provider type's registered
// id; the vanilla providers of this stand-in have no registered type.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockStateProvider {
    /** CODEC */
    public static final Codec<BlockStateProvider> f_68747_ = ForgeRegistries.BLOCK_STATE_PROVIDER_TYPES.getCodec()
            .dispatch(BlockStateProvider::m_5923_, BlockStateProviderType::codec);

    /** simple(block) */
    public static BlockStateProvider m_191382_(Block block) {
        return new SimpleStateProvider(block.m_49966_());
    }

    /** type() */
    protected BlockStateProviderType<?> m_5923_() {
        return null;
    }

    /** getState(random, pos) */
    public abstract BlockState m_213972_(RandomSource random, BlockPos pos);

    private static class SimpleStateProvider extends BlockStateProvider {
        private final BlockState state;

        SimpleStateProvider(BlockState state) {
            this.state = state;
        }

        public BlockState m_213972_(RandomSource random, BlockPos pos) {
            return state;
        }
    }
}
