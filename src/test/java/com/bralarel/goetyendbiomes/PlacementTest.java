/*
 * Tests the mod's placement modifiers and its supplier-backed block state provider on small
 * TestMod levels floored with chorus grass at y 64. Each test runs one modifier on a single start
 * position and compares the positions it returns, and fixed seeds keep the random draws
 * repeatable. The BeforeAll hook forces TestMod's static set-up, which constructs the mod and
 * posts the register event, before the tests run.
 */
package com.bralarel.goetyendbiomes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.Polarice3.Goety.common.blocks.ModBlocks;
import com.bralarel.goetyendbiomes.common.worldgen.feature.SimpleSupplierStateProvider;
import com.bralarel.goetyendbiomes.common.worldgen.placement_modifier.InSquareBBPlacement;
import com.bralarel.goetyendbiomes.common.worldgen.placement_modifier.PickLowestHeightPlacement;
import com.bralarel.goetyendbiomes.common.worldgen.placement_modifier.SurfaceAreaCheckPlacement;
import com.bralarel.goetyendbiomes.common.worldgen.placement_modifier.SurfaceCheckPlacement;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.placement.PlacementContext;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.structure.BoundingBox;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PlacementTest {
    private static final BlockPos ORIGIN = new BlockPos(0, 65, 0);
    private static final BoundingBox BOX = new BoundingBox(1, 0, 2, 4, 6, 5);
    /**
     * BOX's four x and z corners at floor height 64; the area and lowest-height tests change these
     * blocks one corner at a time.
     */
    private static final List<BlockPos> CORNERS = List.of(new BlockPos(1, 64, 2), new BlockPos(4, 64, 2), new BlockPos(1, 64, 5), new BlockPos(4, 64, 5));

    @BeforeAll
    static void load() {
        // The call does nothing itself beyond making the JVM initialise TestMod, which runs its
        // static block once.
        TestMod.load();
    }

    private static BlockState grass() {
        return ModBlocks.CHORUS_GRASS_BLOCK.get().m_49966_();
    }

    private static List<BlockPos> positions(PlacementModifier modifier, ServerLevel level, BlockPos pos) {
        // A new seed-9 random on every call makes repeat runs at one start give the same draws.
        return modifier.m_213676_(new PlacementContext(level, null), RandomSource.create(9L), pos).toList();
    }

    @Test
    void inBBSquareKeepsTheFootprintInsideTheChunk() {
        RandomSource random = RandomSource.create(7L);
        int maxX = 0;
        int maxZ = 0;
        for (int i = 0; i < 200; i++) {
            // Sizes 9 and 14 leave 16 - 9 = 7 and 16 - 14 = 2 blocks of room in the chunk from
            // (32, 48). The asserts below expect 200 draws to reach both limits, so a 9-wide
            // footprint starting at x 39 ends at 47, the chunk's last column.
            BlockPos pos = new InSquareBBPlacement(9, 14).m_213676_(null, random, new BlockPos(32, 70, 48)).findFirst().orElseThrow();
            assertEquals(70, pos.m_123342_());
            assertTrue(pos.m_123341_() >= 32 && pos.m_123343_() >= 48);
            maxX = Math.max(maxX, pos.m_123341_() - 32);
            maxZ = Math.max(maxZ, pos.m_123343_() - 48);
        }
        assertEquals(7, maxX);
        assertEquals(2, maxZ);
        for (int i = 0; i < 20; i++) {
            // Sizes 16 and 17 leave no room, so all 20 draws return just the start.
            assertEquals(List.of(new BlockPos(32, 70, 48)), new InSquareBBPlacement(16, 17).m_213676_(null, random, new BlockPos(32, 70, 48)).toList());
        }
    }

    @Test
    void surfaceCheckDropsOnlyPositionsOverTheBlock() {
        ServerLevel level = TestMod.level(null, 1, ModBlocks.CHORUS_GRASS_BLOCK.get());
        // Only the block under (1, 65, 0) becomes end rock; the one under ORIGIN stays chorus
        // grass.
        level.m_7731_(new BlockPos(1, 64, 0), ModBlocks.END_ROCK.get().m_49966_(), 2);
        SurfaceCheckPlacement check = new SurfaceCheckPlacement(new SimpleSupplierStateProvider(() -> ModBlocks.END_ROCK.get().m_49966_()));
        assertEquals(List.of(), positions(check, level, new BlockPos(1, 65, 0)));
        assertEquals(List.of(ORIGIN), positions(check, level, ORIGIN));
    }

    @Test
    void surfaceAreaCheckNeedsTheBlockUnderAllFourCorners() {
        ServerLevel level = TestMod.level(null, 6, ModBlocks.CHORUS_GRASS_BLOCK.get());
        SurfaceAreaCheckPlacement check = new SurfaceAreaCheckPlacement(new SimpleSupplierStateProvider(PlacementTest::grass), BOX);
        assertEquals(List.of(ORIGIN), positions(check, level, ORIGIN));
        for (BlockPos corner : CORNERS) {
            level.m_7731_(corner, ModBlocks.END_ROCK.get().m_49966_(), 2);
            assertEquals(List.of(), positions(check, level, ORIGIN), corner.toString());
            // Restoring grass keeps each round to a single changed corner.
            level.m_7731_(corner, grass(), 2);
        }
    }

    @Test
    void pickLowestHeightMovesToTheLowestCorner() {
        for (BlockPos lowest : CORNERS) {
            ServerLevel level = TestMod.level(null, 6, ModBlocks.CHORUS_GRASS_BLOCK.get());
            for (BlockPos corner : CORNERS) {
                level.m_7731_(corner.m_6630_(1), grass(), 2);
                if (!corner.equals(lowest)) {
                    // After this, the lowest corner's column tops out at 65 and the other three at
                    // 66.
                    level.m_7731_(corner.m_6630_(2), grass(), 2);
                }
            }
            // From y 90 the result keeps the start's x and z and lands at 66, one above the lowest
            // top at 65, whichever corner that is.
            assertEquals(List.of(new BlockPos(0, 66, 0)), positions(new PickLowestHeightPlacement(BOX), level, ORIGIN.m_175288_(90)), lowest.toString());
        }
    }

    @Test
    void simpleSupplierProviderGivesAndWritesTheSuppliedState() {
        BlockState state = ModBlocks.END_GROWTH_BLOCK.get().m_49966_();
        SimpleSupplierStateProvider provider = new SimpleSupplierStateProvider(() -> state);
        assertEquals(state, provider.m_213972_(RandomSource.create(1L), ORIGIN));
        JsonElement json = BlockStateProvider.f_68747_.encode(provider);
        // Gson compares object members as a map, so the order of "state" and "type" does not
        // matter.
        assertEquals(JsonParser.parseString("{\"state\":\"goety:end_growth_block\",\"type\":\"goetyendbiomes:simple_supplier_provider\"}"), json);
        assertEquals(state, BlockStateProvider.f_68747_.decode(json).m_213972_(RandomSource.create(1L), ORIGIN));
    }
}
