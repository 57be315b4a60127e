/*
 * Client-only event handlers, registered by the mod constructor only when running on the client:
 * ModSetupEvents on the mod bus and ForgeSetupEvents on the Forge bus.
 */
package com.bralarel.goetyendbiomes.client.event;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public class GEBClientSetupEvents {

    public static class ModSetupEvents {

        @SubscribeEvent
        public static void onFMLClientSetupEvent(FMLClientSetupEvent event) {

        }

    }

    public static class ForgeSetupEvents {

    }

}
