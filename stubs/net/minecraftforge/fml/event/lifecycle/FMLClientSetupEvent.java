// Stand-in for Forge 47's FMLClientSetupEvent: the client setup event.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent {
}
