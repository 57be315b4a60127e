// Stand-in for Minecraft 1.20.1's StructureProcessorType: a processor dispatches on its type's registered id.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import com.mojang.serialization.Codec;

import net.minecraft.core.registries.Registries;
import net.minecraftforge.registries.ForgeRegistries;

public interface StructureProcessorType<P extends StructureProcessor> {
    /**
     * Minecraft's keys on processor_type and nests the list under processors.
     */
    Codec<StructureProcessor> SINGLE_CODEC = ForgeRegistries.get(Registries.STRUCTURE_PROCESSOR).getCodec()
            .dispatch(StructureProcessor::getType, StructureProcessorType::codec);
    Codec<StructureProcessorList> LIST_OBJECT_CODEC = SINGLE_CODEC.listOf().xmap(StructureProcessorList::new, StructureProcessorList::m_74425_);

    Codec<P> codec();
}
