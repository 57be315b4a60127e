// Stand-in for the Goety mod's ChorusVineBlock: the target of this mod's mixin. Goety's growth on a
// random tick is not modelled.
package com.Polarice3.Goety.common.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class ChorusVineBlock extends Block {

    public void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    }
}
