// Stand-in for Minecraft 1.20.1's BlockPos and BlockPos.MutableBlockPos.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;

public class BlockPos extends Vec3i {
    /** ZERO */
    public static final BlockPos f_121853_ = new BlockPos(0, 0, 0);

    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    /** offset(x, y, z) */
    public BlockPos m_7918_(int dx, int dy, int dz) {
        return new BlockPos(x + dx, y + dy, z + dz);
    }

    /** below() */
    public BlockPos m_7495_() {
        return m_7918_(0, -1, 0);
    }

    /** above() */
    public BlockPos m_7494_() {
        return m_7918_(0, 1, 0);
    }

    /** above(n) */
    public BlockPos m_6630_(int n) {
        return m_7918_(0, n, 0);
    }

    /** atY(y) */
    public BlockPos m_175288_(int newY) {
        return new BlockPos(x, newY, z);
    }

    /**
     * Always a copy; Minecraft's BlockPos returns itself here.
     */
    public BlockPos immutable() {
        return new BlockPos(x, y, z);
    }

    /** betweenClosed(a, b): every position of the box the two corners span. */
    public static Iterable<BlockPos> m_121940_(BlockPos a, BlockPos b) {
        // Builds distinct positions with z changing fastest; Minecraft's betweenClosed reuses one
        // MutableBlockPos with x fastest, so callers there must copy any position they keep.
        List<BlockPos> positions = new ArrayList<>();
        for (int x = Math.min(a.x, b.x); x <= Math.max(a.x, b.x); x++) {
            for (int y = Math.min(a.y, b.y); y <= Math.max(a.y, b.y); y++) {
                for (int z = Math.min(a.z, b.z); z <= Math.max(a.z, b.z); z++) {
                    positions.add(new BlockPos(x, y, z));
                }
            }
        }
        return positions;
    }

    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos() {
            super(0, 0, 0);
        }

        /** set(pos) */
        public MutableBlockPos m_122190_(Vec3i pos) {
            x = pos.x;
            y = pos.y;
            z = pos.z;
            return this;
        }

        /** move(dx, dy, dz) */
        public MutableBlockPos m_122184_(int dx, int dy, int dz) {
            x += dx;
            y += dy;
            z += dz;
            return this;
        }

        /** move(direction) */
        public MutableBlockPos m_122173_(Direction direction) {
            return m_122184_(direction.stepX, direction.stepY, direction.stepZ);
        }
    }
}
