// Stand-in for Minecraft 1.20.1's StructureTemplate: a size and blocks, read from a structure file's size,
// palette names and block positions and states.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.ArrayList;
import java.util.List;

import net.kyori.adventure.nbt.CompoundBinaryTag;
import net.kyori.adventure.nbt.ListBinaryTag;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class StructureTemplate {
    private final Vec3i size;
    private final List<BlockInfo> blocks;

    private record BlockInfo(BlockPos pos, BlockState state) {
    }

    private StructureTemplate(Vec3i size, List<BlockInfo> blocks) {
        this.size = size;
        this.blocks = blocks;
    }

    static StructureTemplate load(CompoundBinaryTag tag) {
        List<BlockState> palette = new ArrayList<>();
        tag.getList("palette").forEach(entry -> {
            // Only the block name is read, so each palette entry is its block's default state and
            // saved Properties are dropped, where Minecraft's restores them.
            Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(((CompoundBinaryTag) entry).getString("Name")));
            palette.add((block == null ? Blocks.AIR : block).m_49966_());
        });
        List<BlockInfo> blocks = new ArrayList<>();
        tag.getList("blocks").forEach(entry -> {
            CompoundBinaryTag block = (CompoundBinaryTag) entry;
            blocks.add(new BlockInfo(pos(block.getList("pos")), palette.get(block.getInt("state"))));
        });
        return new StructureTemplate(pos(tag.getList("size")), blocks);
    }

    private static BlockPos pos(ListBinaryTag list) {
        return new BlockPos(list.getInt(0), list.getInt(1), list.getInt(2));
    }

    /** getSize() */
    public Vec3i m_163801_() {
        return size;
    }

    /** placeInWorld(level, pos, pivot, settings, random, flags): sets the blocks turned by the settings' rotation about their pivot. */
    public boolean m_230328_(LevelAccessor level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, RandomSource random, int flags) {
        for (BlockInfo block : blocks) {
            BlockPos local = rotate(block.pos(), settings);
            level.m_7731_(local.m_7918_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()), block.state(), flags);
        }
        return !blocks.isEmpty();
    }

    private static BlockPos rotate(BlockPos pos, StructurePlaceSettings settings) {
        int px = settings.rotationPivot.m_123341_();
        int pz = settings.rotationPivot.m_123343_();
        int dx = pos.m_123341_() - px;
        int dz = pos.m_123343_() - pz;
        return switch (settings.rotation) {
            case CLOCKWISE_90 -> new BlockPos(px - dz, pos.m_123342_(), pz + dx);
            case CLOCKWISE_180 -> new BlockPos(px - dx, pos.m_123342_(), pz - dz);
            case COUNTERCLOCKWISE_90 -> new BlockPos(px + dz, pos.m_123342_(), pz - dx);
            case NONE -> pos;
        };
    }
}
