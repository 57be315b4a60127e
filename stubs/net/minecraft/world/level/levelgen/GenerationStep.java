// Stand-in for Minecraft 1.20.1's GenerationStep: the decoration steps the mod uses.
package net.minecraft.world.level.levelgen;

public class GenerationStep {
    public enum Decoration {
        RAW_GENERATION,
        VEGETAL_DECORATION
    }
}
