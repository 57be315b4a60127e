// Stand-in for Minecraft 1.20.1's Registries: the keys of the registries that the mod and the stand-ins use.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.carver.ConfiguredWorldCarver;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProviderType;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifierType;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorType;

/**
 * Each key is a path under minecraft:root, which the one-argument ResourceLocation gives for
 * "root", as the game builds its keys; only nine of the game's registry keys are here, so code
 * naming any other will not compile against this stub.
 */
public class Registries {
    public static final ResourceKey<Registry<ConfiguredFeature<?, ?>>> f_256911_ = ResourceKey.createRegistryKey("worldgen/configured_feature");
    public static final ResourceKey<Registry<PlacedFeature>> f_256988_ = ResourceKey.createRegistryKey("worldgen/placed_feature");
    public static final ResourceKey<Registry<Biome>> f_256952_ = ResourceKey.createRegistryKey("worldgen/biome");
    public static final ResourceKey<Registry<ConfiguredWorldCarver<?>>> f_257003_ = ResourceKey.createRegistryKey("worldgen/configured_carver");
    public static final ResourceKey<Registry<PlacementModifierType<?>>> f_256843_ = ResourceKey.createRegistryKey("worldgen/placement_modifier_type");
    public static final ResourceKey<Registry<Block>> BLOCK = ResourceKey.createRegistryKey("block");
    public static final ResourceKey<Registry<Feature<?>>> FEATURE = ResourceKey.createRegistryKey("worldgen/feature");
    public static final ResourceKey<Registry<BlockStateProviderType<?>>> BLOCK_STATE_PROVIDER_TYPE = ResourceKey.createRegistryKey("worldgen/block_state_provider_type");
    public static final ResourceKey<Registry<StructureProcessorType<?>>> STRUCTURE_PROCESSOR = ResourceKey.createRegistryKey("worldgen/structure_processor");
}
