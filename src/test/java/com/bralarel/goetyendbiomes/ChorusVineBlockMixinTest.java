package com.bralarel.goetyendbiomes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.Polarice3.Goety.common.blocks.ChorusVineBlock;
import com.Polarice3.Goety.common.blocks.ModBlocks;
import com.bralarel.goetyendbiomes.mixins.ChorusVineBlockMixin;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

class ChorusVineBlockMixinTest {

    @Test
    void aColumnOfEightCancelsTheTickFromAnyOfItsBlocks() {
        ChorusVineBlock vine = new ChorusVineBlock();
        for (int height : new int[] {8, 7}) {
            ServerLevel level = TestMod.level(null, 0, ModBlocks.END_ROCK.get());
            for (int y = 0; y < height; y++) {
                level.m_7731_(new BlockPos(0, 65 + y, 0), vine.m_49966_(), 2);
            }
            for (int y = 0; y < height; y++) {
                CallbackInfo tick = new CallbackInfo("randomTick", true);
                new ChorusVineBlockMixin() {}.randomTick(vine.m_49966_(), level, new BlockPos(0, 65 + y, 0), RandomSource.create(1L), tick);
                assertEquals(height == 8, tick.isCancelled(), height + " high, ticked at " + y);
            }
        }
    }
}
