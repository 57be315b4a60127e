/*
 * Decodes and encodes the mod's codecs through JSON. EndGrowthVinesConfiguration must read its
 * three fields by name and throw IllegalArgumentException on a zero value, a missing field or a
 * string value. The NBT configuration, the random key configuration and InSquareBBPlacement must
 * read back what they wrote.
 */
package com.bralarel.goetyendbiomes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.bralarel.goetyendbiomes.common.worldgen.feature.configurations.EndGrowthVinesConfiguration;
import com.bralarel.goetyendbiomes.common.worldgen.feature.configurations.NBTFeatureConfiguration;
import com.bralarel.goetyendbiomes.common.worldgen.feature.configurations.RandomFeatureKeyConfiguration;
import com.bralarel.goetyendbiomes.common.worldgen.placement_modifier.InSquareBBPlacement;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.datafixers.util.Either;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;

import org.junit.jupiter.api.Test;

class CodecsTest {

    @Test
    void endGrowthVinesConfigurationReadsPositiveValuesByName() {
        // The JSON lists the keys in the reverse of the constructor's order (spread_width 8,
        // spread_height 4, max_height 6), so a match shows that the fields are taken by name.
        assertEquals(new EndGrowthVinesConfiguration(8, 4, 6), EndGrowthVinesConfiguration.CODEC.decode(
                JsonParser.parseString("{\"max_height\":6,\"spread_height\":4,\"spread_width\":8}")));
        // Each string breaks exactly one rule: zero spread_width, zero spread_height, zero
        // max_height, no max_height, or spread_height given as a string.
        for (String json : List.of("{\"spread_width\":0,\"spread_height\":4,\"max_height\":6}",
                "{\"spread_width\":8,\"spread_height\":0,\"max_height\":6}", "{\"spread_width\":8,\"spread_height\":4,\"max_height\":0}",
                "{\"spread_width\":8,\"spread_height\":4}", "{\"spread_width\":8,\"spread_height\":\"4\",\"max_height\":6}")) {
            assertThrows(IllegalArgumentException.class, () -> EndGrowthVinesConfiguration.CODEC.decode(JsonParser.parseString(json)), json);
        }
    }

    @Test
    void configurationsAndPlacementReadBackWhatTheyWrote() {
        // Both an empty and a present processors value must survive the round trip, because
        // processors is an optional field.
        for (Optional<StructureProcessorList> processors : List.of(Optional.<StructureProcessorList>empty(), Optional.of(new StructureProcessorList(List.of())))) {
            NBTFeatureConfiguration nbt = new NBTFeatureConfiguration(Either.left(GoetyEndBiomes.prefix("feature_presets/a")), 0, processors);
            assertEquals(nbt, NBTFeatureConfiguration.CODEC.decode(NBTFeatureConfiguration.CODEC.encode(nbt)));
        }

        JsonElement keys = JsonParser.parseString("{\"features\":[{\"feature\":\"goetyendbiomes:a\",\"chance\":0.5},"
                + "{\"feature\":\"goetyendbiomes:b\",\"chance\":0.25}],\"default_feature\":\"goetyendbiomes:c\"}");
        // The decoded default feature comes back through its supplier as the placed feature key
        // goetyendbiomes:c. The second entry keeps its chance of 0.25.
        RandomFeatureKeyConfiguration config = RandomFeatureKeyConfiguration.CODEC.decode(keys);
        assertEquals(ResourceKey.m_135785_(Registries.f_256988_, GoetyEndBiomes.prefix("c")), config.defaultFeature.get());
        assertEquals(0.25f, config.features.get(1).chance);
        // Re-encoding must give JSON equal to the input, including the nested feature list.
        assertEquals(keys, RandomFeatureKeyConfiguration.CODEC.encode(config));

        // The values 9 and 14 differ, so a round trip that swapped x and z would fail.
        InSquareBBPlacement placement = InSquareBBPlacement.CODEC.decode(InSquareBBPlacement.CODEC.encode(new InSquareBBPlacement(9, 14)));
        assertEquals(List.of(9, 14), List.of(placement.x, placement.z));
    }
}
