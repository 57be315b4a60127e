/*
 * Defines resource keys for the mod's two biomes and supplies a built Biome for each during
 * registry bootstrap. The keys are created when the class loads, from names passed through
 * GoetyEndBiomes.prefix, so they are lowercased and put in the mod namespace. bootstrapBiomeData
 * is the method WorldGenManager's registry set builder calls for this registry, and it pairs each
 * key with the Biome its data class builds.
 */
package com.bralarel.goetyendbiomes.common.registry;

import com.bralarel.goetyendbiomes.GoetyEndBiomes;
import com.bralarel.goetyendbiomes.common.worldgen.biome.ChorusBlossomGroveBiomeData;
import com.bralarel.goetyendbiomes.common.worldgen.biome.ChorusForestBiomeData;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

public class GEBBiomes {

    public static final ResourceKey<Biome> CHORUS_FOREST = registerBiomeKey("chorus_forest");
    public static final ResourceKey<Biome> CHORUS_BLOSSOM_GROVE = registerBiomeKey("chorus_blossom_grove");

    /**
     * Does nothing itself; calling it loads the class, which creates the static keys before the
     * later registration steps in the mod constructor.
     */
    public static void bootstrap() {

    }

    public static void bootstrapBiomeData(BootstapContext<Biome> bootstapContext) {
        registerBiomeData(bootstapContext, CHORUS_FOREST, ChorusForestBiomeData.buildChorusForest(bootstapContext));
        registerBiomeData(bootstapContext, CHORUS_BLOSSOM_GROVE, ChorusBlossomGroveBiomeData.buildChorusBlossomGrove(bootstapContext));
    }

    /**
     * Example: "chorus_forest" becomes the id goetyendbiomes:chorus_forest before the key is made.
     */
    private static ResourceKey<Biome> registerBiomeKey(String biomeName) {
        return registerBiomeKey(GoetyEndBiomes.prefix(biomeName));
    }
    
    private static ResourceKey<Biome> registerBiomeKey(ResourceLocation biomeRL) {
        return ResourceKey.m_135785_(Registries.f_256952_, biomeRL);
    }

    private static void registerBiomeData(BootstapContext<Biome> bootstapContext, ResourceKey<Biome> targetBiome, Biome builtBiome) {
        bootstapContext.m_255272_(targetBiome, builtBiome);
    }

}
