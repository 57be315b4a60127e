// Stand-in for Minecraft 1.20.1's StructurePlaceSettings: rotation, its pivot and the processors.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Rotation;

public class StructurePlaceSettings {
    BlockPos rotationPivot = BlockPos.f_121853_;
    Rotation rotation = Rotation.NONE;
    final List<StructureProcessor> processors = new ArrayList<>();

    /** setRotationPivot(pos) */
    public StructurePlaceSettings m_74385_(BlockPos pivot) {
        rotationPivot = pivot;
        return this;
    }

    /** setRotation(rotation) */
    public StructurePlaceSettings m_74379_(Rotation rotation) {
        this.rotation = rotation;
        return this;
    }

    /** addProcessor(processor) */
    public StructurePlaceSettings m_74383_(StructureProcessor processor) {
        processors.add(processor);
        return this;
    }
}
