/*
 * Declares the mod's custom worldgen feature types in a Forge DeferredRegister for the feature
 * registry. Each static entry is added to the DeferredRegister when the class loads, and register
 * hands the DeferredRegister to the mod event bus so Forge creates and registers the entries when
 * it fires its registry event. The mod constructor calls bootstrap first and register afterwards.
 */
package com.bralarel.goetyendbiomes.common.registry;

import com.bralarel.goetyendbiomes.GoetyEndBiomes;
import com.bralarel.goetyendbiomes.common.worldgen.feature.EndBlockBlobFeature;
import com.bralarel.goetyendbiomes.common.worldgen.feature.EndGrowthVinesFeature;
import com.bralarel.goetyendbiomes.common.worldgen.feature.NBTFeature;
import com.bralarel.goetyendbiomes.common.worldgen.feature.RandomFeatureKeySelector;
import com.bralarel.goetyendbiomes.common.worldgen.feature.configurations.EndGrowthVinesConfiguration;
import com.bralarel.goetyendbiomes.common.worldgen.feature.configurations.NBTFeatureConfiguration;
import com.bralarel.goetyendbiomes.common.worldgen.feature.configurations.RandomFeatureKeyConfiguration;

import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.BlockStateConfiguration;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class GEBFeatureTypes {
    
    public static final DeferredRegister<Feature<?>> FEATURES = DeferredRegister.create(ForgeRegistries.FEATURES, GoetyEndBiomes.MOD_ID);

    /**
     * Suppliers are lazy: each feature object is built only when the registry event runs, and a
     * RegistryObject holds its value only after that. Ids take the mod namespace, e.g.
     * goetyendbiomes:end_block_blob.
     */
    public static final RegistryObject<Feature<BlockStateConfiguration>> END_BLOCK_BLOB = FEATURES.register("end_block_blob", () -> new EndBlockBlobFeature(BlockStateConfiguration.f_67546_));
    public static final RegistryObject<Feature<NBTFeatureConfiguration>> NBT_FEATURE = FEATURES.register("nbt_feature", () -> new NBTFeature(NBTFeatureConfiguration.CODEC));
    public static final RegistryObject<Feature<RandomFeatureKeyConfiguration>> RANDOM_KEY_SELECTOR = FEATURES.register("random_feature_key_selector", () -> new RandomFeatureKeySelector(RandomFeatureKeyConfiguration.CODEC));
    public static final RegistryObject<Feature<EndGrowthVinesConfiguration>> END_GROWTH_VINES = FEATURES.register("end_growth_vines", () -> new EndGrowthVinesFeature(EndGrowthVinesConfiguration.CODEC));

    /**
     * Must run during mod construction, before registry events fire; the constructor passes the
     * mod bus here.
     */
    public static void register(IEventBus eventBus){
        FEATURES.register(eventBus);
    }

    public static void bootstrap() {

    }

}
