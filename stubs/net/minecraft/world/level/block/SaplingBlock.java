// Stand-in for Minecraft 1.20.1's SaplingBlock.
package net.minecraft.world.level.block;

public class SaplingBlock extends Block {
}
