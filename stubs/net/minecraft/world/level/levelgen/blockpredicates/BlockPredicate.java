// Stand-in for Minecraft 1.20.1's BlockPredicate: the predicates the mod builds, holding their values.
package net.minecraft.world.level.levelgen.blockpredicates;

import java.util.List;

import net.minecraft.core.Vec3i;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Predicates only hold values in this stub; the game's also test a level position.
 */
public interface BlockPredicate {

    /** matchesBlocks(list) */
    static BlockPredicate m_198311_(List<Block> blocks) {
        return new MatchingBlocks(blocks);
    }

    /** matchesBlocks(blocks...) */
    static BlockPredicate m_224780_(Block... blocks) {
        return m_198311_(List.of(blocks));
    }

    /** wouldSurvive(state, offset) */
    static BlockPredicate m_190399_(BlockState state, Vec3i offset) {
        return new WouldSurvive(state, offset);
    }

    record MatchingBlocks(List<Block> blocks) implements BlockPredicate {
    }

    record WouldSurvive(BlockState state, Vec3i offset) implements BlockPredicate {
    }
}
