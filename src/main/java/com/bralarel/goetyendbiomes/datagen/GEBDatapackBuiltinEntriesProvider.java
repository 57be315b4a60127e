/*
 * Sets up data generation of built-in datapack registry entries from the registry set builder in
 * WorldGenManager, passing a set that holds only this mod's id to restrict the generated entries
 * to it.
 */
package com.bralarel.goetyendbiomes.datagen;

import com.bralarel.goetyendbiomes.GoetyEndBiomes;
import com.bralarel.goetyendbiomes.common.worldgen.WorldGenManager;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;

public class GEBDatapackBuiltinEntriesProvider extends DatapackBuiltinEntriesProvider {

    public GEBDatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries, WorldGenManager.PRIMARY_REG_SET_BUILDER, Set.of(GoetyEndBiomes.MOD_ID));
    }
    
}
