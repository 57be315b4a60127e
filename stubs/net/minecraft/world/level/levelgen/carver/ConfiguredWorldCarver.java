// Stand-in for Minecraft 1.20.1's ConfiguredWorldCarver: only the type the carver registry key names.
package net.minecraft.world.level.levelgen.carver;

public class ConfiguredWorldCarver<WC> {
}
