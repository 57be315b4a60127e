// Stand-in for Minecraft 1.20.1's WeightedStateProvider: picks a state by weight.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.util.random.SimpleWeightedRandomList;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Does not override type(), so it reports null, whereas Minecraft's returns its weighted provider
 * type.
 */
public class WeightedStateProvider extends BlockStateProvider {
    private final SimpleWeightedRandomList<BlockState> weightedList;

    public WeightedStateProvider(SimpleWeightedRandomList.Builder<BlockState> builder) {
        this.weightedList = builder.m_146270_();
    }

    public BlockState m_213972_(RandomSource random, BlockPos pos) {
        int roll = random.m_188503_(weightedList.entries().stream().mapToInt(SimpleWeightedRandomList.Entry::weight).sum());
        for (SimpleWeightedRandomList.Entry<BlockState> entry : weightedList.entries()) {
            roll -= entry.weight();
            if (roll < 0) {
                return entry.data();
            }
        }
        throw new IllegalStateException("Empty weighted list");
    }
}
