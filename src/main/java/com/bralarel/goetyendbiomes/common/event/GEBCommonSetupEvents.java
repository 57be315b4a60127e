package com.bralarel.goetyendbiomes.common.event;

import com.bralarel.goetyendbiomes.datagen.GEBDatapackBuiltinEntriesProvider;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class GEBCommonSetupEvents {
    
    /**
     * Registered on the mod bus, where the setup and creative tab events are posted.
     */
    public static class ModSetupEvents {

        @SubscribeEvent
        public static void onFMLCommonSetupEvent(FMLCommonSetupEvent event) {

        }

        @SubscribeEvent
        public static void onBuildCreativeModeTabContentsEvent(BuildCreativeModeTabContentsEvent event) {

        }

        /**
         * Runs only during data generation. The worldgen entries provider is added only when
         * server data is included.
         */
        @SubscribeEvent
        public static void onGatherDataEvent(GatherDataEvent event) {
            DataGenerator dataGen = event.getGenerator();
            PackOutput dataGenPackOutput = dataGen.getPackOutput();
            // Future of the registry lookup, passed to the provider unchanged.
            CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();

            dataGen.addProvider(
                event.includeServer(),
                new GEBDatapackBuiltinEntriesProvider(dataGenPackOutput, lookupProvider)
            );
        }

    }

    /**
     * Forge bus counterpart to the class above, registered on both sides.
     */
    public static class ForgeSetupEvents {

    }

}
