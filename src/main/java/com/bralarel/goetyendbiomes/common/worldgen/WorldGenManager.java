/*
 * Holds one RegistrySetBuilder that pairs three registry keys with bootstrap methods, in the order
 * GEBConfiguredFeatures, GEBPlacedFeatures, then GEBBiomes::bootstrapBiomeData.
 */
package com.bralarel.goetyendbiomes.common.worldgen;

import com.bralarel.goetyendbiomes.common.registry.GEBBiomes;
import com.bralarel.goetyendbiomes.common.registry.GEBFeatures;

import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;

public class WorldGenManager {

    /**
     * Registries.f_256952_ is the same registry key GEBBiomes uses when it makes its biome keys.
     */
    public static final RegistrySetBuilder PRIMARY_REG_SET_BUILDER = new RegistrySetBuilder()
        .m_254916_(Registries.f_256911_, GEBFeatures.GEBConfiguredFeatures::bootstrapConfiguredFeatures)
        .m_254916_(Registries.f_256988_, GEBFeatures.GEBPlacedFeatures::bootstrapPlacedFeatures)
        .m_254916_(Registries.f_256952_, GEBBiomes::bootstrapBiomeData);

}
