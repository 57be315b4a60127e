/*
 * Tests the chorus vine mixin in two ways. The first calls its randomTick handler directly on vine
 * columns 8 and 7 blocks high, and expects the tick to be cancelled only for the column of 8,
 * whichever block of the column is ticked. The second resolves the handler's injection target
 * through the refmap that the mixin config names. It expects ChorusVineBlock as the owner, a name
 * of the form m_<digits>_, and the handler's first four parameter types with a void return.
 */
package com.bralarel.goetyendbiomes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.Polarice3.Goety.common.blocks.ChorusVineBlock;
import com.Polarice3.Goety.common.blocks.ModBlocks;
import com.bralarel.goetyendbiomes.mixins.ChorusVineBlockMixin;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Arrays;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.refmap.ReferenceMapper;

class ChorusVineBlockMixinTest {

    @Test
    void aColumnOfEightCancelsTheTickFromAnyOfItsBlocks() {
        ChorusVineBlock vine = new ChorusVineBlock();
        // Each height gets a fresh level, so the column of 7 is never stacked on the leftover
        // blocks of the column of 8.
        for (int height : new int[] {8, 7}) {
            ServerLevel level = TestMod.level(null, 0, ModBlocks.END_ROCK.get());
            for (int y = 0; y < height; y++) {
                level.m_7731_(new BlockPos(0, 65 + y, 0), vine.m_49966_(), 2);
            }
            // Every block of the column is ticked in turn, so the check covers the bottom, the top
            // and each block between them.
            for (int y = 0; y < height; y++) {
                CallbackInfo tick = new CallbackInfo("randomTick", true);
                new ChorusVineBlockMixin() {}.randomTick(vine.m_49966_(), level, new BlockPos(0, 65 + y, 0), RandomSource.create(1L), tick);
                assertEquals(height == 8, tick.isCancelled(), height + " high, ticked at " + y);
            }
        }
    }

    /** Forge runs Goety's classes under SRG names, so the woven target name resolves through the config's refmap. */
    @Test
    void theMixinConfigMapsTheInjectedMethodToTheHostsName() throws Exception {
        // The refmap's file name is read from the "refmap" key of goetyendbiomes.mixins.json, and
        // that resource is then loaded as a ReferenceMapper.
        String refmap = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/goetyendbiomes.mixins.json")))
                .getAsJsonObject().get("refmap").getAsString();
        ReferenceMapper mapper = ReferenceMapper.read(new InputStreamReader(getClass().getResourceAsStream("/" + refmap)), refmap);
        Method handler = ChorusVineBlockMixin.class.getMethod("randomTick", BlockState.class, ServerLevel.class, BlockPos.class, RandomSource.class, CallbackInfo.class);
        // Remaps the first method string of the handler's @Inject in the "searge" context, looked
        // up under the mixin class's internal name.
        String target = mapper.remapWithContext("searge", ChorusVineBlockMixin.class.getName().replace('.', '/'), handler.getAnnotation(Inject.class).method()[0]);
        StringBuilder parameters = new StringBuilder();
        // Only the first four parameters belong to the target's descriptor, because the
        // CallbackInfo is added by the injection. For example, BlockState becomes
        // Lnet/minecraft/world/level/block/state/BlockState;.
        Arrays.stream(handler.getParameterTypes(), 0, 4).forEach(type -> parameters.append('L').append(type.getName().replace('.', '/')).append(';'));
        String owner = "L" + ChorusVineBlock.class.getName().replace('.', '/') + ";";
        assertTrue(target.startsWith(owner) && target.endsWith("(" + parameters + ")V")
                && target.substring(owner.length(), target.indexOf('(')).matches("m_\\d+_"), target);
    }
}
