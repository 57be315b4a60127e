// Stand-in for Forge 47's RegisterEvent: posted once on the mod bus for all registries.
package net.minecraftforge.registries;

public class RegisterEvent {
}
