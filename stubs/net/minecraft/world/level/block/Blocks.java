// Stand-in for Minecraft 1.20.1's Blocks: air, registered as minecraft:air.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block AIR = new Block();

    static {
        ForgeRegistries.BLOCKS.register(new ResourceLocation("air"), AIR);
    }
}
