// Stand-in for Forge 47's BuildCreativeModeTabContentsEvent: the creative tab contents event.
package net.minecraftforge.event;

public class BuildCreativeModeTabContentsEvent {
}
