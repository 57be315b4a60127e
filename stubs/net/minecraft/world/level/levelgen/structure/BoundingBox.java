// Stand-in for Minecraft 1.20.1's BoundingBox: min and max corners, both inclusive. CODEC writes the six
// values as a list.
package net.minecraft.world.level.levelgen.structure;

import com.mojang.serialization.Codec;

import java.util.List;

public class BoundingBox {
    /** CODEC */
    public static final Codec<BoundingBox> f_162354_ = Codec.INT.listOf().xmap(
            values -> new BoundingBox(values.get(0), values.get(1), values.get(2), values.get(3), values.get(4), values.get(5)),
            box -> List.of(box.minX, box.minY, box.minZ, box.maxX, box.maxY, box.maxZ));

    private final int minX;
    private final int minY;
    private final int minZ;
    private final int maxX;
    private final int maxY;
    private final int maxZ;

    public BoundingBox(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    public int m_162395_() {
        return minX;
    }

    public int m_162398_() {
        return minZ;
    }

    public int m_162399_() {
        return maxX;
    }

    public int m_162401_() {
        return maxZ;
    }
}
