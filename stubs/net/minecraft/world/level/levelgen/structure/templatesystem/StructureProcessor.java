// Stand-in for Minecraft 1.20.1's StructureProcessor: this stand-in has no kinds of processor.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public abstract class StructureProcessor {

    protected abstract StructureProcessorType<?> getType();
}
