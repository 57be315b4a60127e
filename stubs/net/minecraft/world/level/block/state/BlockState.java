// Stand-in for Minecraft 1.20.1's BlockState: a block and its property values, equal by value.
package net.minecraft.world.level.block.state;

import com.mojang.serialization.Codec;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public record BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
    /** CODEC: the block's id; decoding gives its default state. */
    public static final Codec<BlockState> f_61039_ = ForgeRegistries.BLOCKS.getCodec().xmap(Block::m_49966_, BlockState::block);

    /** getBlock() */
    public Block m_60734_() {
        return block;
    }

    /** is(block) */
    public boolean m_60713_(Block other) {
        return block == other;
    }

    /** isAir() */
    public boolean m_60795_() {
        return block == Blocks.AIR;
    }

    /** setValue(property, value) */
    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T getValue(Property<T> property) {
        return (T) values.get(property);
    }
}
