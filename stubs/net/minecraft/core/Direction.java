// Stand-in for Minecraft 1.20.1's Direction: the direction the mod moves in.
package net.minecraft.core;

public enum Direction {
    UP(0, 1, 0);

    final int stepX;
    final int stepY;
    final int stepZ;

    Direction(int stepX, int stepY, int stepZ) {
        this.stepX = stepX;
        this.stepY = stepY;
        this.stepZ = stepZ;
    }
}
