// Stand-in for Minecraft 1.20.1's Vec3i: three int coordinates.
package net.minecraft.core;

public class Vec3i {
    protected int x;
    protected int y;
    protected int z;

    public Vec3i(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int m_123341_() {
        return x;
    }

    public int m_123342_() {
        return y;
    }

    public int m_123343_() {
        return z;
    }

    /** distSqr(other) */
    public double m_123331_(Vec3i other) {
        double dx = x - other.x;
        double dy = y - other.y;
        double dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Vec3i vec && x == vec.x && y == vec.y && z == vec.z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }

    @Override
    public String toString() {
        // Prints (x, y, z); Minecraft's Vec3i prints the class name with x=, y= and z= fields.
        return "(" + x + ", " + y + ", " + z + ")";
    }
}
