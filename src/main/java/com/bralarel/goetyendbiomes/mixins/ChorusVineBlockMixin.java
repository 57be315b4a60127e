/*
 * Stops a chorus vine's random tick once its column is tall enough. Before the block's own
 * randomTick runs, this code finds the lowest vine in the column and counts the unbroken vines
 * upward from there. It cancels the tick when that count reaches the limit, so shorter columns
 * tick normally.
 */
package com.bralarel.goetyendbiomes.mixins;

import com.Polarice3.Goety.common.blocks.ChorusVineBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ChorusVineBlock.class)

public abstract class ChorusVineBlockMixin {
    // Limit vine height
    private static final int MAX_HEIGHT = 8;

    /**
     * Injecting at HEAD with cancellable set lets ci.cancel() skip the whole original randomTick.
     */
    @Inject(method = "randomTick", at = @At("HEAD"), cancellable = true)
    public void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random, CallbackInfo ci) {
        BlockPos blockpos;
        // Walk down to the bottom of the vine column
        for(blockpos = pos;
                level.m_8055_(blockpos.m_7495_()).m_60734_() instanceof ChorusVineBlock;
                blockpos = blockpos.m_7495_()) {
        }
        // i is the offset above the bottom vine, so offset 0 is the bottom block itself.
        int i = 0;
        while (level.m_8055_(blockpos.m_6630_(i)).m_60734_() instanceof ChorusVineBlock) {
            // Pre-increment means that with MAX_HEIGHT 8, the tick is cancelled only once offsets
            // 0 to 7 are all vines, which is a column of eight or more.
            if (++i >= MAX_HEIGHT) {
                ci.cancel();
                return;
            }
        }
    }
}
