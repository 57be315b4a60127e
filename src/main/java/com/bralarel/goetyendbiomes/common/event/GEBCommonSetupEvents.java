/*
 * Common-side event handlers: the mod constructor registers ModSetupEvents on the mod bus and
 * ForgeSetupEvents on the Forge bus. The setup and creative-tab handlers have empty bodies, so
 * only the data-gathering handler does any work.
 */
package com.bralarel.goetyendbiomes.common.event;

import com.bralarel.goetyendbiomes.datagen.GEBDatapackBuiltinEntriesProvider;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class GEBCommonSetupEvents {
    
    public static class ModSetupEvents {

        @SubscribeEvent
        public static void onFMLCommonSetupEvent(FMLCommonSetupEvent event) {

        }

        @SubscribeEvent
        public static void onBuildCreativeModeTabContentsEvent(BuildCreativeModeTabContentsEvent event) {

        }

        @SubscribeEvent
        public static void onGatherDataEvent(GatherDataEvent event) {
            DataGenerator dataGen = event.getGenerator();

            // The provider is attached only when the data run includes server data, and it gets
            // the generator's pack output and the event's lookup provider.
            dataGen.addProvider(
                event.includeServer(),
                new GEBDatapackBuiltinEntriesProvider(dataGen.getPackOutput(), event.getLookupProvider())
            );
        }

    }

    public static class ForgeSetupEvents {

    }

}
