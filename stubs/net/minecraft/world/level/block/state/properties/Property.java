// Stand-in for Minecraft 1.20.1's block state Property: named by its key.
package net.minecraft.world.level.block.state.properties;

public record Property<T extends Comparable<T>>(String name) {
}
