/*
 * Loads the mod once and checks its registrations under the goetyendbiomes namespace. These are
 * four feature types, one block state provider type, and four placement modifier types in a fixed
 * order. Data generation must write one JSON file per declared key for configured features, placed
 * features and biomes, but only when server data is requested. prefix must lowercase the same way
 * under any default locale.
 */
package com.bralarel.goetyendbiomes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.bralarel.goetyendbiomes.common.registry.GEBBiomes;
import com.bralarel.goetyendbiomes.common.registry.GEBFeatures;
import com.bralarel.goetyendbiomes.common.worldgen.feature.EndBlockBlobFeature;
import com.bralarel.goetyendbiomes.common.worldgen.feature.EndGrowthVinesFeature;
import com.bralarel.goetyendbiomes.common.worldgen.feature.NBTFeature;
import com.bralarel.goetyendbiomes.common.worldgen.feature.RandomFeatureKeySelector;
import com.bralarel.goetyendbiomes.common.worldgen.feature.SimpleSupplierStateProvider;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GoetyEndBiomesTest {

    @BeforeAll
    static void load() {
        TestMod.load();
    }

    @Test
    void registersItsTypesUnderTheModNamespace() {
        // Each id must resolve to an instance of the expected feature class.
        assertInstanceOf(EndBlockBlobFeature.class, ForgeRegistries.FEATURES.getValue(GoetyEndBiomes.prefix("end_block_blob")));
        assertInstanceOf(NBTFeature.class, ForgeRegistries.FEATURES.getValue(GoetyEndBiomes.prefix("nbt_feature")));
        assertInstanceOf(RandomFeatureKeySelector.class, ForgeRegistries.FEATURES.getValue(GoetyEndBiomes.prefix("random_feature_key_selector")));
        assertInstanceOf(EndGrowthVinesFeature.class, ForgeRegistries.FEATURES.getValue(GoetyEndBiomes.prefix("end_growth_vines")));
        assertEquals(SimpleSupplierStateProvider.CODEC,
                ForgeRegistries.BLOCK_STATE_PROVIDER_TYPES.getValue(GoetyEndBiomes.prefix("simple_supplier_provider")).codec());

        List<String> modifiers = new ArrayList<>();
        // Each RegistryObject's value must be the same object that the placement modifier registry
        // holds at its id. The ids are collected in the order the mod lists them.
        for (RegistryObject<?> modifier : GEBFeatures.PlacementModifiers.getModifiers()) {
            assertEquals(modifier.get(), ForgeRegistries.get(Registries.f_256843_).getValue(modifier.getId()));
            modifiers.add(modifier.getId().toString());
        }
        // Comparing lists checks the order as well as the names.
        assertEquals(List.of("goetyendbiomes:in_bb_square", "goetyendbiomes:surface_check",
                "goetyendbiomes:surface_area_check", "goetyendbiomes:pick_lowest_height"), modifiers);
    }

    @Test
    void dataGenerationWritesEveryEntryOnlyWithServerData(@TempDir Path output) throws IOException {
        generate(output.resolve("server"), true);
        Path worldgen = output.resolve("server/data/goetyendbiomes/worldgen");
        // Expected names come from the key classes' ResourceKey fields, for example
        // goetyendbiomes:end_growth_vines gives end_growth_vines.json. The counts 23, 23 and 2 are
        // checked inside keyFiles.
        assertEquals(keyFiles(GEBFeatures.GEBConfiguredFeatures.class, 23), files(worldgen.resolve("configured_feature")));
        assertEquals(keyFiles(GEBFeatures.GEBPlacedFeatures.class, 23), files(worldgen.resolve("placed_feature")));
        assertEquals(keyFiles(GEBBiomes.class, 2), files(worldgen.resolve("biome")));
        // Parsed JSON is compared, so formatting does not matter. The config values 8, 4 and 8 are
        // the same ones FeaturesTest uses for the vines.
        assertEquals(JsonParser.parseString("{\"type\":\"goetyendbiomes:end_growth_vines\",\"config\":{\"spread_width\":8,\"spread_height\":4,\"max_height\":8}}"),
                JsonParser.parseString(Files.readString(worldgen.resolve("configured_feature/end_growth_vines.json"))));

        generate(output.resolve("client"), false);
        // Without server data not even the output folder is created.
        assertFalse(Files.exists(output.resolve("client")));
    }

    private static void generate(Path output, boolean includeServer) throws IOException {
        DataGenerator generator = new DataGenerator(output);
        TestMod.MOD_BUS.post(new GatherDataEvent(generator, CompletableFuture.completedFuture(new RegistrySetBuilder().build(null)), includeServer));
        generator.run();
    }

    /**
     * Reads every public field statically and keeps the paths of those holding a ResourceKey,
     * skipping other fields. The set merges equal paths, so count is the number of distinct file
     * names.
     */
    private static Set<String> keyFiles(Class<?> keys, int count) {
        Set<String> names = new TreeSet<>();
        for (Field field : keys.getFields()) {
            try {
                if (field.get(null) instanceof ResourceKey<?> key) {
                    names.add(key.location().getPath() + ".json");
                }
            } catch (IllegalAccessException e) {
                // The reflective access error is rethrown unchecked, so the test fails instead of
                // skipping the field.
                throw new IllegalStateException(e);
            }
        }
        assertEquals(count, names.size());
        return names;
    }

    private static Set<String> files(Path folder) throws IOException {
        try (Stream<Path> files = Files.list(folder)) {
            // Keeps only the file names, in a sorted set, so they compare directly with keyFiles.
            return new TreeSet<>(files.map(file -> file.getFileName().toString()).toList());
        }
    }

    @Test
    void prefixLowerCasesWhateverTheDefaultLocale() {
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.forLanguageTag("tr-TR"));
        try {
            assertEquals(new ResourceLocation("goetyendbiomes", "chorus_forest"), GoetyEndBiomes.prefix("Chorus_Forest"));
            assertEquals(new ResourceLocation("goetyendbiomes", "end_growth_vines"), GoetyEndBiomes.prefix("END_GROWTH_VINES"));
        } finally {
            // The default locale is restored even when an assertion fails, so later tests run
            // under the usual locale.
            Locale.setDefault(locale);
        }
    }
}
