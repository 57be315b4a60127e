// Stand-in for Minecraft 1.20.1's StructureProcessorList.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.List;

public record StructureProcessorList(List<StructureProcessor> list) {

    /** list() */
    public List<StructureProcessor> m_74425_() {
        return list;
    }
}
