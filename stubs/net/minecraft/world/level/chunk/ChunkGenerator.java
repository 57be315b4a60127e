// Stand-in for Minecraft 1.20.1's ChunkGenerator: handed through to features, never read here.
package net.minecraft.world.level.chunk;

public class ChunkGenerator {
}
