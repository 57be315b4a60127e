/*
 * Runs each feature type of the mod through its place method in small levels and checks the blocks
 * it leaves. The end block blob, the end growth vines, the NBT feature and the random feature key
 * selector are covered, each with cases where it must refuse and set nothing. The sizes of the
 * blank templates are also checked. The mod is loaded once before all tests, and one chunk
 * generator is passed to every placement.
 */
package com.bralarel.goetyendbiomes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.Polarice3.Goety.common.blocks.ModBlocks;
import com.bralarel.goetyendbiomes.common.registry.GEBFeatureTypes;
import com.bralarel.goetyendbiomes.common.worldgen.feature.WeightedPlacedFeatureKey;
import com.bralarel.goetyendbiomes.common.worldgen.feature.configurations.EndGrowthVinesConfiguration;
import com.bralarel.goetyendbiomes.common.worldgen.feature.configurations.NBTFeatureConfiguration;
import com.bralarel.goetyendbiomes.common.worldgen.feature.configurations.RandomFeatureKeyConfiguration;
import com.mojang.datafixers.util.Either;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Queue;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.Vec3i;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.GrowingPlantHeadBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.configurations.BlockStateConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FeaturesTest {
    private static final ChunkGenerator GENERATOR = new ChunkGenerator();

    @BeforeAll
    static void load() {
        TestMod.load();
    }

    private static BlockState state(Block block) {
        return block.m_49966_();
    }

    @Test
    void endBlockBlobDropsOntoChorusGrassOnly() {
        // The blob is started at y 80 over a chorus grass floor. The check below shows it lands on
        // the first block above the floor, at (0, 65, 0).
        BlockStateConfiguration rock = new BlockStateConfiguration(state(ModBlocks.GRASSY_END_ROCK.get()));
        ServerLevel level = TestMod.level(null, 4, ModBlocks.CHORUS_GRASS_BLOCK.get());
        assertTrue(GEBFeatureTypes.END_BLOCK_BLOB.get().place(rock, level, GENERATOR, RandomSource.create(1L), new BlockPos(0, 80, 0)));
        assertEquals(rock.f_67547_, level.m_8055_(new BlockPos(0, 65, 0)));
        // Three spheres of radius under 1.5, each drifting 0 or 1 down and toward negative X and Z.
        level.blocks().forEach((pos, block) -> {
            if (block.equals(rock.f_67547_)) {
                // The x, y - 65 and z offsets of every rock block must lie in -3 to 1, which
                // matches the drift the comment above allows.
                for (int offset : new int[] {pos.m_123341_(), pos.m_123342_() - 65, pos.m_123343_()}) {
                    assertTrue(offset >= -3 && offset <= 1, pos.toString());
                }
            }
        });

        // Over end rock with no chorus grass, placement must fail. The 81 blocks that remain match
        // a 9 × 9 floor for size 4, so the blob set nothing.
        ServerLevel noGrass = TestMod.level(null, 4, ModBlocks.END_ROCK.get());
        assertFalse(GEBFeatureTypes.END_BLOCK_BLOB.get().place(rock, noGrass, GENERATOR, RandomSource.create(1L), new BlockPos(0, 80, 0)));
        assertEquals(81, noGrass.blocks().size());
    }

    @Test
    void endGrowthVinesGrowColumnsOnGrownEndRockOrEndGrowthBlock() {
        // The arguments are spread_width 8, spread_height 4 and max_height 8, in the constructor
        // order shown in CodecsTest.
        EndGrowthVinesConfiguration config = new EndGrowthVinesConfiguration(8, 4, 8);
        ServerLevel level = TestMod.level(null, 10, ModBlocks.GROWN_END_ROCK.get());
        // Lays a row of end growth block along z 0, from x -10 to 10, in the grown end rock floor,
        // so both kinds of base are present.
        for (int x = -10; x <= 10; x++) {
            level.m_7731_(new BlockPos(x, 64, 0), state(ModBlocks.END_GROWTH_BLOCK.get()), 2);
        }
        assertTrue(GEBFeatureTypes.END_GROWTH_VINES.get().place(config, level, GENERATOR, RandomSource.create(3L), new BlockPos(0, 65, 0)));
        int heads = 0;
        for (Map.Entry<BlockPos, BlockState> block : level.blocks().entrySet()) {
            if (block.getValue().m_60713_(ModBlocks.END_GROWTH_VINES.get())) {
                heads++;
                // Every head must have an age from 17 to 20.
                int age = block.getValue().getValue(GrowingPlantHeadBlock.f_53924_);
                assertTrue(age >= 17 && age <= 20, "age " + age);
                BlockPos below = block.getKey().m_7495_();
                // Walks down through plant blocks below each head. The first non-plant block must
                // be at y 64, the floor, so every column stands on the ground.
                while (level.m_8055_(below).m_60713_(ModBlocks.END_GROWTH_VINES_PLANT.get())) {
                    below = below.m_7495_();
                }
                assertEquals(64, below.m_123342_());
            }
        }
        assertTrue(heads > 0);

        // Starting at y 64, inside the floor itself, placement must fail even with the same seed.
        assertFalse(GEBFeatureTypes.END_GROWTH_VINES.get().place(config, level, GENERATOR, RandomSource.create(3L), new BlockPos(5, 64, 5)));
        ServerLevel grass = TestMod.level(null, 10, ModBlocks.CHORUS_GRASS_BLOCK.get());
        // A chorus grass floor must refuse the vines. 441 is a 21 × 21 floor for size 10, so
        // nothing was added.
        assertFalse(GEBFeatureTypes.END_GROWTH_VINES.get().place(config, grass, GENERATOR, RandomSource.create(3L), new BlockPos(0, 65, 0)));
        assertEquals(441, grass.blocks().size());
    }

    /**
     * Refers to the template by its id in the mod namespace, with offset 0 and no processors.
     */
    private static NBTFeatureConfiguration template(String path) {
        return new NBTFeatureConfiguration(Either.left(GoetyEndBiomes.prefix(path)), 0, Optional.empty());
    }

    @Test
    void nbtFeaturePlacesTheTemplateFoundByIdOnTheServerWithinTheWorld() {
        ServerLevel level = TestMod.level(null, 0, ModBlocks.CHORUS_GRASS_BLOCK.get());
        // The template placed at (10, 65, 10) puts end rock one block further along x and z, at
        // (11, 65, 11).
        assertTrue(GEBFeatureTypes.NBT_FEATURE.get().place(template("end_rock_centre"), level, GENERATOR, RandomSource.create(5L), new BlockPos(10, 65, 10)));
        assertEquals(state(ModBlocks.END_ROCK.get()), level.m_8055_(new BlockPos(11, 65, 11)));

        // An unknown id must fail, and so must a start at y 128.
        assertFalse(GEBFeatureTypes.NBT_FEATURE.get().place(template("missing"), level, GENERATOR, RandomSource.create(5L), new BlockPos(0, 65, 0)));
        assertFalse(GEBFeatureTypes.NBT_FEATURE.get().place(template("end_rock_centre"), level, GENERATOR, RandomSource.create(5L), new BlockPos(0, 128, 0)));
        // A level that overrides m_5776_ to return true must also refuse the template.
        ServerLevel client = new ServerLevel(new MinecraftServer(), null, 0, 128) {
            @Override
            public boolean m_5776_() {
                return true;
            }
        };
        assertFalse(GEBFeatureTypes.NBT_FEATURE.get().place(template("end_rock_centre"), client, GENERATOR, RandomSource.create(5L), new BlockPos(0, 65, 0)));
        // Two blocks remain, the single floor block and the end rock from the first placement, so
        // none of the refused placements wrote anything.
        assertEquals(2, level.blocks().size());
    }

    @Test
    void blankTemplatesHaveTheSizesOfTheirPlacements() {
        // Expected size of each blank template, looked up under feature_presets/ plus its path.
        Map<String, Vec3i> sizes = Map.of("nbt_trees/chorus_tree/chorus_tree_1", new Vec3i(9, 8, 7),
                "nbt_trees/chorus_tree/chorus_tree_2", new Vec3i(10, 8, 10),
                "nbt_trees/chorus_tree/chorus_tree_3", new Vec3i(7, 10, 14),
                "nbt_features/growth_pillars/growth_pillars_1", new Vec3i(17, 19, 18),
                "nbt_features/growth_pillars/growth_pillars_2", new Vec3i(13, 14, 14),
                "nbt_features/growth_pillars/growth_pillars_3", new Vec3i(14, 14, 14));
        // Each template is fetched by id through a new MinecraftServer and compared by size. A
        // template that cannot be found gives null, which fails the check.
        sizes.forEach((path, size) -> assertEquals(size, new MinecraftServer().m_236738_()
                .m_230407_(GoetyEndBiomes.prefix("feature_presets/" + path)).map(StructureTemplate::m_163801_).orElse(null), path));
    }

    /** Random rolls in the order given; every int roll is 0. */
    private static RandomSource rolls(Float... floats) {
        Queue<Float> queue = new ArrayDeque<>(List.of(floats));
        return new RandomSource() {
            public int m_188503_(int bound) {
                return 0;
            }

            public float m_188501_() {
                return queue.remove();
            }
        };
    }

    @Test
    void randomFeatureKeySelectorPlacesTheFirstHitOrTheDefault() {
        Map<String, Block> blocks = Map.of("first", ModBlocks.END_ROCK.get(), "second", ModBlocks.GROWN_END_ROCK.get(),
                "fallback", ModBlocks.GRASSY_END_ROCK.get());
        // Builds a placed feature registry in which each name maps to an end block blob of that
        // name's block, with no placement modifiers.
        HolderLookup.Provider registries = new RegistrySetBuilder().m_254916_(Registries.f_256988_, context -> blocks.forEach((name, block) ->
                context.m_255272_(key(name), new PlacedFeature(Holder.direct(new ConfiguredFeature<>(GEBFeatureTypes.END_BLOCK_BLOB.get(),
                        new BlockStateConfiguration(state(block)))), List.of())))).build(null);
        RandomFeatureKeyConfiguration config = new RandomFeatureKeyConfiguration(List.of(
                new WeightedPlacedFeatureKey(() -> key("first"), 0.3f), new WeightedPlacedFeatureKey(() -> key("second"), 0.6f)), () -> key("fallback"));

        // Each entry is picked only when its roll is below its chance. With 0.2, the first entry
        // wins because 0.2 < 0.3. With 0.3 and 0.5, the first fails because 0.3 is not below 0.3,
        // and the second wins because 0.5 < 0.6. With 0.9 and 0.6, both fail, so the default is
        // placed.
        Map<String, RandomSource> cases = Map.of("first", rolls(0.2f), "second", rolls(0.3f, 0.5f), "fallback", rolls(0.9f, 0.6f));
        cases.forEach((expected, random) -> {
            // Each case gets a fresh chorus grass level, so the chosen blob lands at (0, 65, 0)
            // without the earlier cases' blocks.
            ServerLevel level = TestMod.level(registries, 0, ModBlocks.CHORUS_GRASS_BLOCK.get());
            assertTrue(GEBFeatureTypes.RANDOM_KEY_SELECTOR.get().place(config, level, GENERATOR, random, new BlockPos(0, 70, 0)));
            assertEquals(state(blocks.get(expected)), level.m_8055_(new BlockPos(0, 65, 0)), expected);
        });
    }

    private static ResourceKey<PlacedFeature> key(String name) {
        return ResourceKey.m_135785_(Registries.f_256988_, GoetyEndBiomes.prefix(name));
    }
}
