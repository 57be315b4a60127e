package com.bralarel.goetyendbiomes;

import com.mojang.logging.LogUtils;
import com.bralarel.goetyendbiomes.client.event.GEBClientMiscEvents;
import com.bralarel.goetyendbiomes.client.event.GEBClientSetupEvents;
import com.bralarel.goetyendbiomes.common.event.GEBCommonMiscEvents;
import com.bralarel.goetyendbiomes.common.event.GEBCommonSetupEvents;
import com.bralarel.goetyendbiomes.common.registry.GEBBiomes;
import com.bralarel.goetyendbiomes.common.registry.GEBFeatureTypes;
import com.bralarel.goetyendbiomes.common.registry.GEBFeatures;

import java.util.Locale;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.slf4j.Logger;

/**
 * Forge constructs this class once while loading the mod with this id.
 */
@Mod(GoetyEndBiomes.MOD_ID)
public class GoetyEndBiomes {
    
    /**
     * Namespace for every id made by prefix, for the DeferredRegisters and for the data generation
     * output. Changing it renames every registered id.
     */
    public static final String MOD_ID = "goetyendbiomes";
    public static final Logger LOGGER = LogUtils.getLogger();

    public GoetyEndBiomes() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        IEventBus forgeEventBus = MinecraftForge.EVENT_BUS;
        
        // Registration Stage One. Very early on: loads the registry classes.
        GEBBiomes.bootstrap();
        GEBFeatures.GEBConfiguredFeatures.bootstrap();
        GEBFeatures.GEBPlacedFeatures.bootstrap();
        // The empty bootstrap calls force class initialization, so static keys and registry
        // entries exist before the registers below attach.
        GEBFeatureTypes.bootstrap();
        
        // Registration Stage One: more. Initialize the DeferredRegisters.
        GEBFeatureTypes.register(modEventBus);
		GEBFeatures.StateProviders.register(modEventBus);
		GEBFeatures.PlacementModifiers.register(modEventBus);
        
        // Registration Stage Two. Registers events to the event buses. Client handlers only on the client.
        if (FMLEnvironment.dist.isClient()) {
            // Behind the physical-side check so that a dedicated server never loads the client
            // handler classes.
            modEventBus.register(GEBClientSetupEvents.ModSetupEvents.class);
            forgeEventBus.register(GEBClientSetupEvents.ForgeSetupEvents.class);
            forgeEventBus.register(GEBClientMiscEvents.class);
        }
        modEventBus.register(GEBCommonSetupEvents.ModSetupEvents.class);
        forgeEventBus.register(GEBCommonSetupEvents.ForgeSetupEvents.class);
        forgeEventBus.register(GEBCommonMiscEvents.class);
    }
    
    /**
     * Lower-cases with the root locale because ResourceLocation rejects upper-case paths.
     * "Chorus_Forest" always gives goetyendbiomes:chorus_forest, whatever the default locale.
     */
    public static ResourceLocation prefix(String path) {
        return new ResourceLocation(GoetyEndBiomes.MOD_ID, path.toLowerCase(Locale.ROOT));
    }
    
}
