// Stand-in for the Goety mod's ModBlocks: the blocks this mod names, registered as goety:NAME when the
// class loads, as Goety registers them before this mod runs.
package com.Polarice3.Goety.common.blocks;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.GrowingPlantHeadBlock;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Each block is registered under the goety namespace straight into the block registry when the
 * class loads, and then looked up again by that id through a RegistryObject; every entry is a bare
 * Block with no properties, except END_GROWTH_VINES, which is a GrowingPlantHeadBlock.
 */
public class ModBlocks {
    public static final RegistryObject<Block> CHORUS_GRASS_BLOCK = register("chorus_grass_block", new Block());
    public static final RegistryObject<Block> COBBLED_CHORUS_GRASS_BLOCK = register("cobbled_chorus_grass_block", new Block());
    public static final RegistryObject<Block> SMOOTH_END_STONE_BLOCK = register("smooth_end_stone_block", new Block());
    public static final RegistryObject<Block> GRASSY_SMOOTH_END_STONE_BLOCK = register("grassy_smooth_end_stone_block", new Block());
    public static final RegistryObject<Block> GRASSY_SMOOTH_END_STONE_HEAVY_BLOCK = register("grassy_smooth_end_stone_heavy_block", new Block());
    public static final RegistryObject<Block> END_ROCK = register("end_rock", new Block());
    public static final RegistryObject<Block> GRASSY_END_ROCK = register("grassy_end_rock", new Block());
    public static final RegistryObject<Block> GROWN_END_ROCK = register("grown_end_rock", new Block());
    public static final RegistryObject<Block> END_GROWTH_BLOCK = register("end_growth_block", new Block());
    public static final RegistryObject<Block> END_GROWTH_VINES = register("end_growth_vines", new GrowingPlantHeadBlock());
    public static final RegistryObject<Block> END_GROWTH_VINES_PLANT = register("end_growth_vines_plant", new Block());
    public static final RegistryObject<Block> CHORUS_LOG = register("chorus_log", new Block());
    public static final RegistryObject<Block> CHORUS_LEAVES = register("chorus_leaves", new Block());
    public static final RegistryObject<Block> CHORUS_BLOSSOM_LEAVES = register("chorus_blossom_leaves", new Block());
    public static final RegistryObject<Block> CHORUS_SAPLING = register("chorus_sapling", new Block());
    public static final RegistryObject<Block> CHORUS_TALL_GRASS = register("chorus_tall_grass", new Block());
    public static final RegistryObject<Block> CHORUS_FERN = register("chorus_fern", new Block());
    public static final RegistryObject<Block> LARGE_CHORUS_FERN = register("large_chorus_fern", new Block());
    public static final RegistryObject<Block> CHORUS_FERN_SPROUT = register("chorus_fern_sprout", new Block());
    public static final RegistryObject<Block> CHORUS_SPROUT = register("chorus_sprout", new Block());
    public static final RegistryObject<Block> CHORUS_STALK = register("chorus_stalk", new Block());
    public static final RegistryObject<Block> LARGE_CHORUS_STALK = register("large_chorus_stalk", new Block());

    private static RegistryObject<Block> register(String name, Block block) {
        ResourceLocation id = new ResourceLocation("goety", name);
        ForgeRegistries.BLOCKS.register(id, block);
        return RegistryObject.create(id, ForgeRegistries.BLOCKS);
    }
}
