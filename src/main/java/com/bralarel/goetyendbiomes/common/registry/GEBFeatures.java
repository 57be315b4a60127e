/*
 * Declares this mod's world-generation content: resource keys for configured and placed features,
 * the bootstrap methods that fill those keys, Forge deferred registers for one block-state
 * provider type and four placement modifier types, and helper methods that build modifier lists
 * for template-based features. bootstrapConfiguredFeatures binds each configured key to a feature
 * type and its configuration. bootstrapPlacedFeatures then turns the same-named configured keys
 * into holders and attaches a modifier list to each one. The two random-selector features refer to
 * placed-feature keys through suppliers, so the two key sets must stay in step. Both deferred
 * registers only take effect once their register(IEventBus) method is called.
 */
package com.bralarel.goetyendbiomes.common.registry;

import com.Polarice3.Goety.common.blocks.ModBlocks;
import com.Polarice3.Goety.common.world.features.trees.trunkplacers.ChorusTrunkPlacer;
import com.google.common.collect.ImmutableList;
import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Codec;
import com.bralarel.goetyendbiomes.GoetyEndBiomes;
import com.bralarel.goetyendbiomes.common.worldgen.feature.SimpleSupplierStateProvider;
import com.bralarel.goetyendbiomes.common.worldgen.feature.WeightedPlacedFeatureKey;
import com.bralarel.goetyendbiomes.common.worldgen.feature.configurations.EndGrowthVinesConfiguration;
import com.bralarel.goetyendbiomes.common.worldgen.feature.configurations.NBTFeatureConfiguration;
import com.bralarel.goetyendbiomes.common.worldgen.feature.configurations.RandomFeatureKeyConfiguration;
import com.bralarel.goetyendbiomes.common.worldgen.placement_modifier.InSquareBBPlacement;
import com.bralarel.goetyendbiomes.common.worldgen.placement_modifier.PickLowestHeightPlacement;
import com.bralarel.goetyendbiomes.common.worldgen.placement_modifier.SurfaceAreaCheckPlacement;
import com.bralarel.goetyendbiomes.common.worldgen.placement_modifier.SurfaceCheckPlacement;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.random.SimpleWeightedRandomList;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.util.valueproviders.WeightedListInt;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.BlockStateConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.DiskConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.CherryFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProviderType;
import net.minecraft.world.level.levelgen.feature.stateproviders.RuleBasedBlockStateProvider;
import net.minecraft.world.level.levelgen.feature.stateproviders.WeightedStateProvider;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.BlockPredicateFilter;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.NoiseThresholdCountPlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.PlacementModifierType;
import net.minecraft.world.level.levelgen.placement.RarityFilter;
import net.minecraft.world.level.levelgen.placement.SurfaceWaterDepthFilter;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Has no instance state; it only groups nested holder classes and the static modifier-list helpers
 * at the end.
 */
public class GEBFeatures {
	//Configured Features

	public static class GEBConfiguredFeatures {

		/**
		 * Each configured key is built during class initialization from GoetyEndBiomes.prefix plus
		 * the name, in the registry that bootstrapPlacedFeatures later reads with
		 * context.m_255420_. GEBPlacedFeatures reuses each of these 23 names in a different
		 * registry, so a configured key and its placed twin never collide.
		 */
		public static final ResourceKey<ConfiguredFeature<?, ?>> CHORUS_TREE = registerConfiguredFeature("chorus_tree");
		public static final ResourceKey<ConfiguredFeature<?, ?>> CHORUS_TALL_GRASS_PATCH = registerConfiguredFeature("chorus_tall_grass_patch");
		public static final ResourceKey<ConfiguredFeature<?, ?>> CHORUS_FERN_SPROUT_PATCH = registerConfiguredFeature("chorus_fern_sprout_patch");
		public static final ResourceKey<ConfiguredFeature<?, ?>> CHORUS_FERN_PATCH = registerConfiguredFeature("chorus_fern_patch");
		public static final ResourceKey<ConfiguredFeature<?, ?>> COBBLED_CHORUS_GRASS_BLOCK_PATCH = registerConfiguredFeature("cobbled_chorus_grass_block_patch");
		public static final ResourceKey<ConfiguredFeature<?, ?>> GRASSY_SMOOTH_END_STONE_PATCH = registerConfiguredFeature("grassy_smooth_end_stone_patch");
		public static final ResourceKey<ConfiguredFeature<?, ?>> HEAVY_GRASSY_SMOOTH_END_STONE_PATCH = registerConfiguredFeature("heavy_grassy_smooth_end_stone_patch");
		public static final ResourceKey<ConfiguredFeature<?, ?>> CHORUS_FOREST_ROCK = registerConfiguredFeature("chorus_forest_rock");
		public static final ResourceKey<ConfiguredFeature<?, ?>> CHORUS_TREE_VARIANT_1 = registerConfiguredFeature("chorus_tree_variant_1");
		public static final ResourceKey<ConfiguredFeature<?, ?>> CHORUS_TREE_VARIANT_2 = registerConfiguredFeature("chorus_tree_variant_2");
		public static final ResourceKey<ConfiguredFeature<?, ?>> CHORUS_TREE_VARIANT_3 = registerConfiguredFeature("chorus_tree_variant_3");
		public static final ResourceKey<ConfiguredFeature<?, ?>> TREES_CHORUS = registerConfiguredFeature("trees_chorus");
		public static final ResourceKey<ConfiguredFeature<?, ?>> END_GROWTH_BLOCK_DISK = registerConfiguredFeature("end_growth_block_disk");
		public static final ResourceKey<ConfiguredFeature<?, ?>> CHORUS_BLOSSOM_TREE = registerConfiguredFeature("chorus_blossom_tree");
		public static final ResourceKey<ConfiguredFeature<?, ?>> GROWTH_PILLARS_1 = registerConfiguredFeature("growth_pillars_1");
		public static final ResourceKey<ConfiguredFeature<?, ?>> GROWTH_PILLARS_2 = registerConfiguredFeature("growth_pillars_2");
		public static final ResourceKey<ConfiguredFeature<?, ?>> GROWTH_PILLARS_3 = registerConfiguredFeature("growth_pillars_3");
		public static final ResourceKey<ConfiguredFeature<?, ?>> CHORUS_SPROUT_PATCH = registerConfiguredFeature("chorus_sprout_patch");
		public static final ResourceKey<ConfiguredFeature<?, ?>> CHORUS_STALK_PATCH = registerConfiguredFeature("chorus_stalk_patch");
		public static final ResourceKey<ConfiguredFeature<?, ?>> LARGE_CHORUS_STALK_PATCH = registerConfiguredFeature("large_chorus_stalk_patch");
		public static final ResourceKey<ConfiguredFeature<?, ?>> END_GROWTH_VINES = registerConfiguredFeature("end_growth_vines");
		public static final ResourceKey<ConfiguredFeature<?, ?>> GROWN_END_ROCK_PATCH = registerConfiguredFeature("grown_end_rock_patch");
		public static final ResourceKey<ConfiguredFeature<?, ?>> GROWTH_PILLARS = registerConfiguredFeature("growth_pillars");


		/**
		 * Has an empty body, so a call to it only triggers initialization of this class, which
		 * creates the key fields above.
		 */
		public static void bootstrap() {}

		/**
		 * Must bind a value to every key above: bootstrapPlacedFeatures asks for a holder for each
		 * of them by the same key. Each entry names a feature type (vanilla Feature constants or
		 * this mod's GEBFeatureTypes) and passes a configuration object for it.
		 */
		public static void bootstrapConfiguredFeatures(BootstapContext<ConfiguredFeature<?, ?>> context) {

			// Plant patches like this one pass a tries count of 12 and a single-block feature that
			// always places the chorus fern sprout state.
			FeatureUtils.m_254977_(context,
					CHORUS_FERN_SPROUT_PATCH,
					Feature.f_65763_,
					FeatureUtils.m_206470_(
							12,
							PlacementUtils.m_206495_(
									Feature.f_65741_,
									new SimpleBlockConfiguration(BlockStateProvider.m_191382_(ModBlocks.CHORUS_FERN_SPROUT.get()))
									)
							)
					);

			// The trunk placer picks from a weighted list of constants 1, 2 and 3, each with
			// weight 1, so each value comes up about one time in three. UniformInt ranges are
			// inclusive, so (2, 4) yields 2, 3 or 4, (-4, -3) yields -4 or -3, and (-1, 0) yields
			// -1 or 0. The cherry foliage placer gets radius 4, offset 0 and height 5, plus four
			// chances from 0.25 to about 0.33; TwoLayersFeatureSize(1, 0, 2) sets the two layer
			// sizes around a limit of 1.
			FeatureUtils.m_254977_(context,
					CHORUS_TREE,
					Feature.f_65760_,
					(new TreeConfiguration.TreeConfigurationBuilder(
							BlockStateProvider.m_191382_(ModBlocks.CHORUS_LOG.get()),
							new ChorusTrunkPlacer(7, 1, 0,
									new WeightedListInt(SimpleWeightedRandomList.<IntProvider>m_146263_()
											.m_146271_(ConstantInt.m_146483_(1), 1).m_146271_(ConstantInt.m_146483_(2), 1).m_146271_(ConstantInt.m_146483_(3), 1).m_146270_()), UniformInt.m_146622_(2, 4), UniformInt.m_146622_(-4, -3), UniformInt.m_146622_(-1, 0)
									),
							BlockStateProvider.m_191382_(ModBlocks.CHORUS_LEAVES.get()),
							new CherryFoliagePlacer(ConstantInt.m_146483_(4), ConstantInt.m_146483_(0), ConstantInt.m_146483_(5), 0.25F, 0.5F, 0.16666667F, 0.33333334F),
							new TwoLayersFeatureSize(1, 0, 2)
							)
					).m_68244_().m_68251_()
					);

			// Same 12-try single-block shape as the fern sprout patch, with chorus tall grass as
			// the block.
			FeatureUtils.m_254977_(context,
					CHORUS_TALL_GRASS_PATCH,
					Feature.f_65763_,
					FeatureUtils.m_206470_(
							12,
							PlacementUtils.m_206495_(
									Feature.f_65741_,
									new SimpleBlockConfiguration(BlockStateProvider.m_191382_(ModBlocks.CHORUS_TALL_GRASS.get()))
									)
							)
					);

			// Uses 24 tries instead of 12. The weighted provider gives chorus fern weight 4 and
			// large chorus fern weight 2, so out of a total weight of 6 about two placements in
			// three are plain ferns and one in three is large.
			FeatureUtils.m_254977_(context,
					CHORUS_FERN_PATCH,
					Feature.f_65763_,
					FeatureUtils.m_206470_(
							24,
							PlacementUtils.m_206495_(
									Feature.f_65741_,
									new SimpleBlockConfiguration(new WeightedStateProvider(
											SimpleWeightedRandomList.<BlockState>m_146263_()
											.m_146271_(ModBlocks.CHORUS_FERN.get().m_49966_(), 4)
											.m_146271_(ModBlocks.LARGE_CHORUS_FERN.get().m_49966_(), 2)
											)
											)
									)
							)
					);

			// RandomPatchConfiguration takes 64 tries, a horizontal spread of 3 and a vertical
			// spread of 1. Each try places the cobbled block only where the predicate built from
			// the chorus grass block and smooth end stone matches, so these patches replace
			// existing ground rather than adding plants on it.
			FeatureUtils.m_254977_(context,
					COBBLED_CHORUS_GRASS_BLOCK_PATCH,
					Feature.f_65763_,
					new RandomPatchConfiguration(
							64, 3, 1, PlacementUtils.m_206498_(
									Feature.f_65741_,
									new SimpleBlockConfiguration(
											BlockStateProvider.m_191382_(ModBlocks.COBBLED_CHORUS_GRASS_BLOCK.get())
											),
									BlockPredicate.m_198311_(List.of(ModBlocks.CHORUS_GRASS_BLOCK.get(), ModBlocks.SMOOTH_END_STONE_BLOCK.get()))
									)
							)
					);

			// Same 64/3/1 patch and ground predicate as the cobbled patch; only the placed block
			// differs.
			FeatureUtils.m_254977_(context,
					GRASSY_SMOOTH_END_STONE_PATCH,
					Feature.f_65763_,
					new RandomPatchConfiguration(
							64, 3, 1, PlacementUtils.m_206498_(
									Feature.f_65741_,
									new SimpleBlockConfiguration(
											BlockStateProvider.m_191382_(ModBlocks.GRASSY_SMOOTH_END_STONE_BLOCK.get())
											),
									BlockPredicate.m_198311_(List.of(ModBlocks.CHORUS_GRASS_BLOCK.get(), ModBlocks.SMOOTH_END_STONE_BLOCK.get()))
									)
							)
					);

			// Same 64/3/1 patch and ground predicate again, placing the heavy grassy smooth end
			// stone variant.
			FeatureUtils.m_254977_(context,
					HEAVY_GRASSY_SMOOTH_END_STONE_PATCH,
					Feature.f_65763_,
					new RandomPatchConfiguration(
							64, 3, 1, PlacementUtils.m_206498_(
									Feature.f_65741_,
									new SimpleBlockConfiguration(
											BlockStateProvider.m_191382_(ModBlocks.GRASSY_SMOOTH_END_STONE_HEAVY_BLOCK.get())
											),
									BlockPredicate.m_198311_(List.of(ModBlocks.CHORUS_GRASS_BLOCK.get(), ModBlocks.SMOOTH_END_STONE_BLOCK.get()))
									)
							)
					);

			// Uses this mod's END_BLOCK_BLOB feature type with a BlockStateConfiguration holding
			// the grassy end rock state.
			FeatureUtils.m_254977_(context,
					CHORUS_FOREST_ROCK,
					GEBFeatureTypes.END_BLOCK_BLOB.get(),
					new BlockStateConfiguration(ModBlocks.GRASSY_END_ROCK.get().m_49966_())
					);

			// NBTFeatureConfiguration takes the template location on the left side of an Either,
			// the integer 0 and an empty structure processor list wrapped in Optional.of, so the
			// template is placed with no processors applied.
			FeatureUtils.m_254977_(context,
					CHORUS_TREE_VARIANT_1,
					GEBFeatureTypes.NBT_FEATURE.get(),
					new NBTFeatureConfiguration(
							Either.left(GoetyEndBiomes.prefix("feature_presets/nbt_trees/chorus_tree/chorus_tree_1")),
							0,
							Optional.of(new StructureProcessorList(ObjectArrayList.of()))
							)
					);

			// Same as variant 1 but reads the chorus_tree_2 template.
			FeatureUtils.m_254977_(context,
					CHORUS_TREE_VARIANT_2,
					GEBFeatureTypes.NBT_FEATURE.get(),
					new NBTFeatureConfiguration(
							Either.left(GoetyEndBiomes.prefix("feature_presets/nbt_trees/chorus_tree/chorus_tree_2")),
							0,
							Optional.of(new StructureProcessorList(ObjectArrayList.of()))
							)
					);

			// Same as variant 1 but reads the chorus_tree_3 template.
			FeatureUtils.m_254977_(context,
					CHORUS_TREE_VARIANT_3,
					GEBFeatureTypes.NBT_FEATURE.get(),
					new NBTFeatureConfiguration(
							Either.left(GoetyEndBiomes.prefix("feature_presets/nbt_trees/chorus_tree/chorus_tree_3")),
							0,
							Optional.of(new StructureProcessorList(ObjectArrayList.of()))
							)
					);

			// Lists the variant 1 and variant 2 placed keys with weight 0.5f each, and passes the
			// variant 3 key as a separate supplier argument. The keys are read inside lambdas, so
			// GEBPlacedFeatures is only initialized when a supplier runs. They name placed, not
			// configured, features, so those keys must also be given values in
			// bootstrapPlacedFeatures.
			FeatureUtils.m_254977_(context,
					TREES_CHORUS,
					GEBFeatureTypes.RANDOM_KEY_SELECTOR.get(),
					new RandomFeatureKeyConfiguration(
							ObjectArrayList.of(
									new WeightedPlacedFeatureKey(() -> GEBPlacedFeatures.CHORUS_TREE_VARIANT_1, 0.5f),
									new WeightedPlacedFeatureKey(() -> GEBPlacedFeatures.CHORUS_TREE_VARIANT_2, 0.5f)
									),
							() -> GEBPlacedFeatures.CHORUS_TREE_VARIANT_3
							)
					);

			// DiskConfiguration gets a rule-based provider for the end growth block, a target
			// predicate built from end rock, a radius of 4 to 7 inclusive and a half height of 1,
			// so the disk spans the chosen radius and one block above and below its centre.
			FeatureUtils.m_254977_(context,
					END_GROWTH_BLOCK_DISK,
					Feature.f_65781_,
					new DiskConfiguration(
							RuleBasedBlockStateProvider.m_225936_(ModBlocks.END_GROWTH_BLOCK.get()),
							BlockPredicate.m_224780_(ModBlocks.END_ROCK.get()),
							UniformInt.m_146622_(4, 7),
							1
							)
					);
			
			// Identical to CHORUS_TREE in every argument except the foliage block, which is chorus
			// blossom leaves here.
			FeatureUtils.m_254977_(context,
					CHORUS_BLOSSOM_TREE,
					Feature.f_65760_,
					(new TreeConfiguration.TreeConfigurationBuilder(
							BlockStateProvider.m_191382_(ModBlocks.CHORUS_LOG.get()),
							new ChorusTrunkPlacer(7, 1, 0,
									new WeightedListInt(SimpleWeightedRandomList.<IntProvider>m_146263_()
											.m_146271_(ConstantInt.m_146483_(1), 1).m_146271_(ConstantInt.m_146483_(2), 1).m_146271_(ConstantInt.m_146483_(3), 1).m_146270_()), UniformInt.m_146622_(2, 4), UniformInt.m_146622_(-4, -3), UniformInt.m_146622_(-1, 0)
									),
							BlockStateProvider.m_191382_(ModBlocks.CHORUS_BLOSSOM_LEAVES.get()),
							new CherryFoliagePlacer(ConstantInt.m_146483_(4), ConstantInt.m_146483_(0), ConstantInt.m_146483_(5), 0.25F, 0.5F, 0.16666667F, 0.33333334F),
							new TwoLayersFeatureSize(1, 0, 2)
							)
					).m_68244_().m_68251_()
					);

			// Same 12-try single-block patch as the other plant patches, placing the chorus
			// sprout.
			FeatureUtils.m_254977_(context,
					CHORUS_SPROUT_PATCH,
					Feature.f_65763_,
					FeatureUtils.m_206470_(
							12,
							PlacementUtils.m_206495_(
									Feature.f_65741_,
									new SimpleBlockConfiguration(BlockStateProvider.m_191382_(ModBlocks.CHORUS_SPROUT.get()))
									)
							)
					);

			// Same 12-try single-block patch, placing the chorus stalk.
			FeatureUtils.m_254977_(context,
					CHORUS_STALK_PATCH,
					Feature.f_65763_,
					FeatureUtils.m_206470_(
							12,
							PlacementUtils.m_206495_(
									Feature.f_65741_,
									new SimpleBlockConfiguration(BlockStateProvider.m_191382_(ModBlocks.CHORUS_STALK.get()))
									)
							)
					);
			
			// Same 12-try single-block patch, placing the large chorus stalk.
			FeatureUtils.m_254977_(context,
					LARGE_CHORUS_STALK_PATCH,
					Feature.f_65763_,
					FeatureUtils.m_206470_(
							12,
							PlacementUtils.m_206495_(
									Feature.f_65741_,
									new SimpleBlockConfiguration(BlockStateProvider.m_191382_(ModBlocks.LARGE_CHORUS_STALK.get()))
									)
							)
					);
			
			// Uses this mod's END_GROWTH_VINES feature type with its own configuration values 8, 4
			// and 8.
			FeatureUtils.m_254977_(context,
					END_GROWTH_VINES,
					GEBFeatureTypes.END_GROWTH_VINES.get(),
					new EndGrowthVinesConfiguration(8, 4, 8)
					);

			// Same 64/3/1 ground-replacing patch as the smooth end stone patches, but it puts down
			// grown end rock and its predicate is built from the end growth block and end rock.
			FeatureUtils.m_254977_(context,
					GROWN_END_ROCK_PATCH,
					Feature.f_65763_,
					new RandomPatchConfiguration(
							64, 3, 1, PlacementUtils.m_206498_(
									Feature.f_65741_,
									new SimpleBlockConfiguration(
											BlockStateProvider.m_191382_(ModBlocks.GROWN_END_ROCK.get())
											),
									BlockPredicate.m_198311_(List.of(ModBlocks.END_GROWTH_BLOCK.get(), ModBlocks.END_ROCK.get()))
									)
							)
					);
			
			// Template feature with the same 0 and empty-processor settings as the tree variants,
			// reading the growth_pillars_1 template.
			FeatureUtils.m_254977_(context,
					GROWTH_PILLARS_1,
					GEBFeatureTypes.NBT_FEATURE.get(),
					new NBTFeatureConfiguration(
							Either.left(GoetyEndBiomes.prefix("feature_presets/nbt_features/growth_pillars/growth_pillars_1")),
							0,
							Optional.of(new StructureProcessorList(ObjectArrayList.of()))
							)
					);

			// Same as GROWTH_PILLARS_1 with the growth_pillars_2 template.
			FeatureUtils.m_254977_(context,
					GROWTH_PILLARS_2,
					GEBFeatureTypes.NBT_FEATURE.get(),
					new NBTFeatureConfiguration(
							Either.left(GoetyEndBiomes.prefix("feature_presets/nbt_features/growth_pillars/growth_pillars_2")),
							0,
							Optional.of(new StructureProcessorList(ObjectArrayList.of()))
							)
					);

			// Same as GROWTH_PILLARS_1 with the growth_pillars_3 template.
			FeatureUtils.m_254977_(context,
					GROWTH_PILLARS_3,
					GEBFeatureTypes.NBT_FEATURE.get(),
					new NBTFeatureConfiguration(
							Either.left(GoetyEndBiomes.prefix("feature_presets/nbt_features/growth_pillars/growth_pillars_3")),
							0,
							Optional.of(new StructureProcessorList(ObjectArrayList.of()))
							)
					);

			// Built like TREES_CHORUS: pillar variants 1 and 2 weighted 0.5f each, with variant 3
			// passed as the separate supplier; all three are placed-feature keys.
			FeatureUtils.m_254977_(context,
					GROWTH_PILLARS,
					GEBFeatureTypes.RANDOM_KEY_SELECTOR.get(),
					new RandomFeatureKeyConfiguration(
							ObjectArrayList.of(
									new WeightedPlacedFeatureKey(() -> GEBPlacedFeatures.GROWTH_PILLARS_1, 0.5f),
									new WeightedPlacedFeatureKey(() -> GEBPlacedFeatures.GROWTH_PILLARS_2, 0.5f)
									),
							() -> GEBPlacedFeatures.GROWTH_PILLARS_3
							)
					);


		}

		/**
		 * Adds this mod's prefix to the bare name and passes it to the ResourceLocation overload
		 * below; the static key fields use this overload.
		 */
		private static ResourceKey<ConfiguredFeature<?, ?>> registerConfiguredFeature(String configFeatureName) {
			return registerConfiguredFeature(GoetyEndBiomes.prefix(configFeatureName));
		}

		/**
		 * Builds the key in the configured-feature registry; the placed-feature twin in
		 * GEBPlacedFeatures differs only in the registry it uses.
		 */
		private static ResourceKey<ConfiguredFeature<?, ?>> registerConfiguredFeature(ResourceLocation configFeatureRL) {
			return ResourceKey.m_135785_(Registries.f_256911_, configFeatureRL);
		}

		/**
		 * Passes the key and an already built configured feature to the bootstrap context in a
		 * single call.
		 */
		private static void registerConfiguredFeature(BootstapContext<ConfiguredFeature<?, ?>> context, ResourceKey<ConfiguredFeature<?, ?>> targetConfigFeature, ConfiguredFeature<?, ?> builtConfigFeature) {
			context.m_255272_(targetConfigFeature, builtConfigFeature);
		}
	}


	//Placed Features

	public static class GEBPlacedFeatures {

		/**
		 * Placed keys carry the same names as the configured keys but use a separate registry, so
		 * each name exists once in each registry.
		 */
		public static final ResourceKey<PlacedFeature> CHORUS_TREE = registerPlacedFeature("chorus_tree");
		public static final ResourceKey<PlacedFeature> CHORUS_TALL_GRASS_PATCH = registerPlacedFeature("chorus_tall_grass_patch");
		public static final ResourceKey<PlacedFeature> CHORUS_FERN_SPROUT_PATCH = registerPlacedFeature("chorus_fern_sprout_patch");
		public static final ResourceKey<PlacedFeature> CHORUS_FERN_PATCH = registerPlacedFeature("chorus_fern_patch");
		public static final ResourceKey<PlacedFeature> COBBLED_CHORUS_GRASS_BLOCK_PATCH = registerPlacedFeature("cobbled_chorus_grass_block_patch");
		public static final ResourceKey<PlacedFeature> GRASSY_SMOOTH_END_STONE_PATCH = registerPlacedFeature("grassy_smooth_end_stone_patch");
		public static final ResourceKey<PlacedFeature> HEAVY_GRASSY_SMOOTH_END_STONE_PATCH = registerPlacedFeature("heavy_grassy_smooth_end_stone_patch");
		public static final ResourceKey<PlacedFeature> CHORUS_FOREST_ROCK = registerPlacedFeature("chorus_forest_rock");
		public static final ResourceKey<PlacedFeature> CHORUS_TREE_VARIANT_1 = registerPlacedFeature("chorus_tree_variant_1");
		public static final ResourceKey<PlacedFeature> CHORUS_TREE_VARIANT_2 = registerPlacedFeature("chorus_tree_variant_2");
		public static final ResourceKey<PlacedFeature> CHORUS_TREE_VARIANT_3 = registerPlacedFeature("chorus_tree_variant_3");
		public static final ResourceKey<PlacedFeature> TREES_CHORUS = registerPlacedFeature("trees_chorus");
		public static final ResourceKey<PlacedFeature> END_GROWTH_BLOCK_DISK = registerPlacedFeature("end_growth_block_disk");
		public static final ResourceKey<PlacedFeature> CHORUS_BLOSSOM_TREE = registerPlacedFeature("chorus_blossom_tree");
		public static final ResourceKey<PlacedFeature> GROWTH_PILLARS_1 = registerPlacedFeature("growth_pillars_1");
		public static final ResourceKey<PlacedFeature> GROWTH_PILLARS_2 = registerPlacedFeature("growth_pillars_2");
		public static final ResourceKey<PlacedFeature> GROWTH_PILLARS_3 = registerPlacedFeature("growth_pillars_3");
		public static final ResourceKey<PlacedFeature> CHORUS_SPROUT_PATCH = registerPlacedFeature("chorus_sprout_patch");
		public static final ResourceKey<PlacedFeature> CHORUS_STALK_PATCH = registerPlacedFeature("chorus_stalk_patch");
		public static final ResourceKey<PlacedFeature> LARGE_CHORUS_STALK_PATCH = registerPlacedFeature("large_chorus_stalk_patch");
		public static final ResourceKey<PlacedFeature> END_GROWTH_VINES = registerPlacedFeature("end_growth_vines");
		public static final ResourceKey<PlacedFeature> GROWN_END_ROCK_PATCH = registerPlacedFeature("grown_end_rock_patch");
		public static final ResourceKey<PlacedFeature> GROWTH_PILLARS = registerPlacedFeature("growth_pillars");


		/**
		 * Empty, like GEBConfiguredFeatures.bootstrap; calling it only initializes this class and
		 * so creates its key fields.
		 */
		public static void bootstrap() {}

		/**
		 * Reads configured features through holders, so it depends on bootstrapConfiguredFeatures
		 * having bound every configured key. Each entry then pairs a placed key with a holder and
		 * a list of modifiers, which run in list order, each step working on the positions the
		 * step before it produced.
		 */
		public static void bootstrapPlacedFeatures(BootstapContext<PlacedFeature> context) {

			// Gets a lookup for the same registry that the configured keys were built in, so these
			// keys resolve to the entries bootstrapConfiguredFeatures bound.
			HolderGetter<ConfiguredFeature<?, ?>> configuredFeatureHolderGetter = context.m_255420_(Registries.f_256911_);

			// One holder per configured key, 23 in all; the names match the keys one for one, and
			// each is used once below.
			Holder<ConfiguredFeature<?, ?>> chorusTreeConfiguredFeature = configuredFeatureHolderGetter.m_255043_(GEBConfiguredFeatures.CHORUS_TREE);
			Holder<ConfiguredFeature<?, ?>> chorusTallGrassPatchConfiguredFeature = configuredFeatureHolderGetter.m_255043_(GEBConfiguredFeatures.CHORUS_TALL_GRASS_PATCH);
			Holder<ConfiguredFeature<?, ?>> chorusFernSproutPatchConfiguredFeature = configuredFeatureHolderGetter.m_255043_(GEBConfiguredFeatures.CHORUS_FERN_SPROUT_PATCH);
			Holder<ConfiguredFeature<?, ?>> chorusFernPatchConfiguredFeature = configuredFeatureHolderGetter.m_255043_(GEBConfiguredFeatures.CHORUS_FERN_PATCH);
			Holder<ConfiguredFeature<?, ?>> cobbledChorusGrassBlockPatchConfiguredFeature = configuredFeatureHolderGetter.m_255043_(GEBConfiguredFeatures.COBBLED_CHORUS_GRASS_BLOCK_PATCH);
			Holder<ConfiguredFeature<?, ?>> grassySmoothEndStonePatchConfiguredFeature = configuredFeatureHolderGetter.m_255043_(GEBConfiguredFeatures.GRASSY_SMOOTH_END_STONE_PATCH);
			Holder<ConfiguredFeature<?, ?>> heavyGrassySmoothEndStonePatchConfiguredFeature = configuredFeatureHolderGetter.m_255043_(GEBConfiguredFeatures.HEAVY_GRASSY_SMOOTH_END_STONE_PATCH);
			Holder<ConfiguredFeature<?, ?>> chorusForestRockConfiguredFeature = configuredFeatureHolderGetter.m_255043_(GEBConfiguredFeatures.CHORUS_FOREST_ROCK);
			Holder<ConfiguredFeature<?, ?>> chorusSproutPatchConfiguredFeature = configuredFeatureHolderGetter.m_255043_(GEBConfiguredFeatures.CHORUS_SPROUT_PATCH);
			Holder<ConfiguredFeature<?, ?>> chorusTreeConfiguredFeature1 = configuredFeatureHolderGetter.m_255043_(GEBConfiguredFeatures.CHORUS_TREE_VARIANT_1);
			Holder<ConfiguredFeature<?, ?>> chorusTreeConfiguredFeature2 = configuredFeatureHolderGetter.m_255043_(GEBConfiguredFeatures.CHORUS_TREE_VARIANT_2);
			Holder<ConfiguredFeature<?, ?>> chorusTreeConfiguredFeature3 = configuredFeatureHolderGetter.m_255043_(GEBConfiguredFeatures.CHORUS_TREE_VARIANT_3);
			Holder<ConfiguredFeature<?, ?>> treesChorusConfiguredFeature = configuredFeatureHolderGetter.m_255043_(GEBConfiguredFeatures.TREES_CHORUS);
			Holder<ConfiguredFeature<?, ?>> endGrowthBlockDiskConfiguredFeature = configuredFeatureHolderGetter.m_255043_(GEBConfiguredFeatures.END_GROWTH_BLOCK_DISK);
			Holder<ConfiguredFeature<?, ?>> chorusBlossomTreeConfiguredFeature = configuredFeatureHolderGetter.m_255043_(GEBConfiguredFeatures.CHORUS_BLOSSOM_TREE);
			Holder<ConfiguredFeature<?, ?>> chorusStalkPatchConfiguredFeature = configuredFeatureHolderGetter.m_255043_(GEBConfiguredFeatures.CHORUS_STALK_PATCH);
			Holder<ConfiguredFeature<?, ?>> largeChorusStalkPatchConfiguredFeature = configuredFeatureHolderGetter.m_255043_(GEBConfiguredFeatures.LARGE_CHORUS_STALK_PATCH);
			Holder<ConfiguredFeature<?, ?>> endGrowthVinesConfiguredFeature = configuredFeatureHolderGetter.m_255043_(GEBConfiguredFeatures.END_GROWTH_VINES);
			Holder<ConfiguredFeature<?, ?>> grownEndRockPatchConfiguredFeature = configuredFeatureHolderGetter.m_255043_(GEBConfiguredFeatures.GROWN_END_ROCK_PATCH);
			Holder<ConfiguredFeature<?, ?>> growthPillars1ConfiguredFeature = configuredFeatureHolderGetter.m_255043_(GEBConfiguredFeatures.GROWTH_PILLARS_1);
			Holder<ConfiguredFeature<?, ?>> growthPillars2ConfiguredFeature = configuredFeatureHolderGetter.m_255043_(GEBConfiguredFeatures.GROWTH_PILLARS_2);
			Holder<ConfiguredFeature<?, ?>> growthPillars3ConfiguredFeature = configuredFeatureHolderGetter.m_255043_(GEBConfiguredFeatures.GROWTH_PILLARS_3);
			Holder<ConfiguredFeature<?, ?>> growthPillarsConfiguredFeature = configuredFeatureHolderGetter.m_255043_(GEBConfiguredFeatures.GROWTH_PILLARS);

			// Starts with a count step of (2, 0.1F, 1), then in-square and f_195352_ steps and a
			// biome filter. The last filter tests a block predicate built from the chorus
			// sapling's state at zero offset, so a position is dropped when that check fails.
			PlacementUtils.m_254943_(context,
					CHORUS_TREE,
					chorusTreeConfiguredFeature,
					List.of(
							PlacementUtils.m_195364_(2, 0.1F, 1),
							InSquarePlacement.m_191715_(),
							PlacementUtils.f_195352_,
							BiomeFilter.m_191561_(),
							BlockPredicateFilter.m_191576_(BlockPredicate.m_190399_(ModBlocks.CHORUS_SAPLING.get().m_49966_(), BlockPos.f_121853_))
							)
					);

			// NoiseThresholdCountPlacement with -0.8, 5 and 10 gives a count of 5 where the noise
			// is below -0.8 and 10 where it is above; each position is then moved within the chunk
			// and run through f_195352_ and the biome filter.
			PlacementUtils.m_254943_(context,
					CHORUS_TALL_GRASS_PATCH,
					chorusTallGrassPatchConfiguredFeature,
					List.of(
							NoiseThresholdCountPlacement.m_191756_(-0.8, 5, 10),
							InSquarePlacement.m_191715_(),
							PlacementUtils.f_195352_,
							BiomeFilter.m_191561_()
							)
					);

			// Same noise-counted list as the tall grass patch.
			PlacementUtils.m_254943_(context,
					CHORUS_FERN_SPROUT_PATCH,
					chorusFernSproutPatchConfiguredFeature,
					List.of(
							NoiseThresholdCountPlacement.m_191756_(-0.8, 5, 10),
							InSquarePlacement.m_191715_(),
							PlacementUtils.f_195352_,
							BiomeFilter.m_191561_()
							)
					);

			// The rarity filter with 2 lets the feature through about one time in two. Unlike the
			// noise-counted plant patches, this list ends after f_195352_ with no biome filter.
			PlacementUtils.m_254943_(context,
					CHORUS_FERN_PATCH,
					chorusFernPatchConfiguredFeature,
					List.of(
							RarityFilter.m_191900_(2),
							InSquarePlacement.m_191715_(),
							PlacementUtils.f_195352_
							)
					);

			// Rarity 3, so about one time in three. This list uses f_195354_ in the third slot
			// where the plant patches use f_195352_; the ground blocks, smooth end stone and grown
			// end rock patches share this choice.
			PlacementUtils.m_254943_(context,
					COBBLED_CHORUS_GRASS_BLOCK_PATCH,
					cobbledChorusGrassBlockPatchConfiguredFeature,
					List.of(
							RarityFilter.m_191900_(3),
							InSquarePlacement.m_191715_(),
							PlacementUtils.f_195354_,
							BiomeFilter.m_191561_()
							)
					);

			// Same rarity-3 list as the cobbled grass patch.
			PlacementUtils.m_254943_(context,
					GRASSY_SMOOTH_END_STONE_PATCH,
					grassySmoothEndStonePatchConfiguredFeature,
					List.of(
							RarityFilter.m_191900_(3),
							InSquarePlacement.m_191715_(),
							PlacementUtils.f_195354_,
							BiomeFilter.m_191561_()
							)
					);

			// Same rarity-3 list as the cobbled grass patch.
			PlacementUtils.m_254943_(context,
					HEAVY_GRASSY_SMOOTH_END_STONE_PATCH,
					heavyGrassySmoothEndStonePatchConfiguredFeature,
					List.of(
							RarityFilter.m_191900_(3),
							InSquarePlacement.m_191715_(),
							PlacementUtils.f_195354_,
							BiomeFilter.m_191561_()
							)
					);

			// Rarity 1 always passes, since the chance is one in one, so every chunk gets a try
			// before the in-square, f_195352_ and biome steps.
			PlacementUtils.m_254943_(context,
					CHORUS_FOREST_ROCK,
					chorusForestRockConfiguredFeature,
					List.of(
							RarityFilter.m_191900_(1),
							InSquarePlacement.m_191715_(),
							PlacementUtils.f_195352_,
							BiomeFilter.m_191561_()
							)
					);

			// Variant 1's box spans x 2 to 6, y 0 to 7 and z 3 to 4; 9 and 7 go to
			// InSquareBBPlacement while the box drives the surface-area and lowest-height steps,
			// with chorus grass as the surface block.
			PlacementUtils.m_254943_(context,
					CHORUS_TREE_VARIANT_1,
					chorusTreeConfiguredFeature1,
					nbtTreePlacementChorus(new BoundingBox(2, 0, 3, 6, 7, 4), 9, 7)
					);

			// Variant 2's box spans x 4 to 7, y 0 to 7 and z 3 to 8, with 10 and 10 as the
			// in-square sizes.
			PlacementUtils.m_254943_(context,
					CHORUS_TREE_VARIANT_2,
					chorusTreeConfiguredFeature2,
					nbtTreePlacementChorus(new BoundingBox(4, 0, 3, 7, 7, 8), 10, 10)
					);

			// Variant 3's box spans x 3 to 4, y 0 to 9 and z 4 to 13, with 7 and 14 as the
			// in-square sizes.
			PlacementUtils.m_254943_(context,
					CHORUS_TREE_VARIANT_3,
					chorusTreeConfiguredFeature3,
					nbtTreePlacementChorus(new BoundingBox(3, 0, 4, 4, 9, 13), 7, 14)
					);

			// Holds only the (2, 0.1F, 1) count step. The selector it wraps points at the variant
			// placed keys, so the in-square, surface and height steps come from the variants' own
			// lists built by nbtTreePlacementChorus.
			PlacementUtils.m_254943_(context,
					TREES_CHORUS,
					treesChorusConfiguredFeature,
					ObjectArrayList.of(
							PlacementUtils.m_195364_(2, 0.1F, 1)
							)
					);

			// Same always-passing rarity-1 list as the chorus forest rock.
			PlacementUtils.m_254943_(context,
					END_GROWTH_BLOCK_DISK,
					endGrowthBlockDiskConfiguredFeature,
					List.of(
							RarityFilter.m_191900_(1),
							InSquarePlacement.m_191715_(),
							PlacementUtils.f_195352_,
							BiomeFilter.m_191561_()
							)
					);

			// Same list as CHORUS_TREE, including the chorus sapling check, applied to the blossom
			// tree.
			PlacementUtils.m_254943_(context,
					CHORUS_BLOSSOM_TREE,
					chorusBlossomTreeConfiguredFeature,
					List.of(
							PlacementUtils.m_195364_(2, 0.1F, 1),
							InSquarePlacement.m_191715_(),
							PlacementUtils.f_195352_,
							BiomeFilter.m_191561_(),
							BlockPredicateFilter.m_191576_(BlockPredicate.m_190399_(ModBlocks.CHORUS_SAPLING.get().m_49966_(), BlockPos.f_121853_))
							)
					);

			// Same noise-counted list as the tall grass and fern sprout patches.
			PlacementUtils.m_254943_(context,
					CHORUS_SPROUT_PATCH,
					chorusSproutPatchConfiguredFeature,
					List.of(
							NoiseThresholdCountPlacement.m_191756_(-0.8, 5, 10),
							InSquarePlacement.m_191715_(),
							PlacementUtils.f_195352_,
							BiomeFilter.m_191561_()
							)
					);

			// Same rarity-2 list with no biome filter as the chorus fern patch.
			PlacementUtils.m_254943_(context,
					CHORUS_STALK_PATCH,
					chorusStalkPatchConfiguredFeature,
					List.of(
							RarityFilter.m_191900_(2),
							InSquarePlacement.m_191715_(),
							PlacementUtils.f_195352_
							)
					);
			
			// Same rarity-2 list with no biome filter as the chorus fern patch.
			PlacementUtils.m_254943_(context,
					LARGE_CHORUS_STALK_PATCH,
					largeChorusStalkPatchConfiguredFeature,
					List.of(
							RarityFilter.m_191900_(2),
							InSquarePlacement.m_191715_(),
							PlacementUtils.f_195352_
							)
					);
			
			// Rarity 8 lets the vines through about one time in eight, then in-square and
			// f_195352_, with no biome filter.
			PlacementUtils.m_254943_(context,
					END_GROWTH_VINES,
					endGrowthVinesConfiguredFeature,
					List.of(
							RarityFilter.m_191900_(8),
							InSquarePlacement.m_191715_(),
							PlacementUtils.f_195352_
							)
					);
			
			// Same rarity-3 list with f_195354_ and a biome filter as the ground-block patches.
			PlacementUtils.m_254943_(context,
					GROWN_END_ROCK_PATCH,
					grownEndRockPatchConfiguredFeature,
					List.of(
							RarityFilter.m_191900_(3),
							InSquarePlacement.m_191715_(),
							PlacementUtils.f_195354_,
							BiomeFilter.m_191561_()
							)
					);
			
			// For the pillars the two in-square sizes equal the box's max x and max z (16 and 17
			// here); the box spans 0 to 16, 0 to 18 and 0 to 17, and the end growth block is the
			// surface to check.
			PlacementUtils.m_254943_(context,
					GROWTH_PILLARS_1,
					growthPillars1ConfiguredFeature,
					nbtFeaturePlacement(new BoundingBox(0, 0, 0, 16, 18, 17), 16, 17)
					);

			// Box 0 to 12, 0 to 13, 0 to 13, with in-square sizes 12 and 13 matching its max x and
			// max z.
			PlacementUtils.m_254943_(context,
					GROWTH_PILLARS_2,
					growthPillars2ConfiguredFeature,
					nbtFeaturePlacement(new BoundingBox(0, 0, 0, 12, 13, 13), 12, 13)
					);

			// Box 0 to 13 on every axis, with in-square sizes 13 and 13.
			PlacementUtils.m_254943_(context,
					GROWTH_PILLARS_3,
					growthPillars3ConfiguredFeature,
					nbtFeaturePlacement(new BoundingBox(0, 0, 0, 13, 13, 13), 13, 13)
					);

			// Takes an empty modifier list; its selector points at the pillar placed keys, which
			// hold the placement steps themselves.
			PlacementUtils.m_254943_(context,
					GROWTH_PILLARS,
					growthPillarsConfiguredFeature,
					ObjectArrayList.of()
					);


		}

		/**
		 * Prefixes the name and delegates to the ResourceLocation overload, as the
		 * configured-feature version does.
		 */
		private static ResourceKey<PlacedFeature> registerPlacedFeature(String placedFeatureName) {
			return registerPlacedFeature(GoetyEndBiomes.prefix(placedFeatureName));
		}

		/**
		 * Same as the configured-feature key builder but in the placed-feature registry, so a
		 * shared name gives two distinct keys.
		 */
		private static ResourceKey<PlacedFeature> registerPlacedFeature(ResourceLocation placedFeatureRL) {
			return ResourceKey.m_135785_(Registries.f_256988_, placedFeatureRL);
		}

		/**
		 * Passes the key and an already built placed feature to the bootstrap context in a single
		 * call.
		 */
		private static void registerPlacedFeature(BootstapContext<PlacedFeature> context, ResourceKey<PlacedFeature> targetPlacedFeature, PlacedFeature builtPlacedFeature) {
			context.m_255272_(targetPlacedFeature, builtPlacedFeature);
		}
	}


	//Custom BlockState Providers

	public static class StateProviders {
		
		/**
		 * Entries are only added to the game registry after register(IEventBus) below hands this
		 * deferred register to the mod event bus.
		 */
		public static final DeferredRegister<BlockStateProviderType<?>> BLOCKSTATE_PROVIDER_TYPES = DeferredRegister.create(ForgeRegistries.BLOCK_STATE_PROVIDER_TYPES, GoetyEndBiomes.MOD_ID);

		/**
		 * The provider type wraps SimpleSupplierStateProvider.CODEC, so providers of that class
		 * built in the modifier helpers can be encoded and decoded through this registered type.
		 */
		public static final RegistryObject<BlockStateProviderType<SimpleSupplierStateProvider>> SIMPLE_SUPPLIER_PROVIDER = registerProvider("simple_supplier_provider", SimpleSupplierStateProvider.CODEC);

		/**
		 * The supplier builds the BlockStateProviderType only when the deferred register fires,
		 * not when this field is initialized.
		 */
		private static <P extends BlockStateProvider> RegistryObject<BlockStateProviderType<P>> registerProvider(String id, Codec<P> codec) {
			return BLOCKSTATE_PROVIDER_TYPES.register(id, () -> new BlockStateProviderType<P>(codec));
		}

		/**
		 * Must be called during mod setup; calling this static method first runs class
		 * initialization, so SIMPLE_SUPPLIER_PROVIDER is already queued.
		 */
		public static void register(IEventBus eventBus) {
			BLOCKSTATE_PROVIDER_TYPES.register(eventBus);
		}
	}


	//Custom Placement Modifiers

	public static class PlacementModifiers {
		
		/**
		 * Placement modifier types for the four custom modifiers used by the helper lists at the
		 * end of this class.
		 */
		private static final DeferredRegister<PlacementModifierType<?>> PLACEMENT_MODIFIER_TYPES = DeferredRegister.create(Registries.f_256843_, GoetyEndBiomes.MOD_ID);

		/**
		 * The outer lambda is the supplier the deferred register calls; the inner lambda is itself
		 * the PlacementModifierType, which is a functional interface whose single method returns
		 * the modifier's codec.
		 */
		public static final RegistryObject<PlacementModifierType<InSquareBBPlacement>> IN_BB_SQUARE = registerModifier("in_bb_square", () -> () -> InSquareBBPlacement.CODEC);
		public static final RegistryObject<PlacementModifierType<SurfaceCheckPlacement>> SURFACE_CHECK = registerModifier("surface_check", () -> () -> SurfaceCheckPlacement.CODEC);
		public static final RegistryObject<PlacementModifierType<SurfaceAreaCheckPlacement>> SURFACE_AREA_CHECK = registerModifier("surface_area_check", () -> () -> SurfaceAreaCheckPlacement.CODEC);
		public static final RegistryObject<PlacementModifierType<PickLowestHeightPlacement>> PICK_LOWEST_HEIGHT = registerModifier("pick_lowest_height", () -> () -> PickLowestHeightPlacement.CODEC);

		/**
		 * Returns the registry object from the deferred register unchanged; the id becomes the
		 * path under this mod's namespace.
		 */
		private static <P extends PlacementModifier> RegistryObject<PlacementModifierType<P>> registerModifier(String id, Supplier<PlacementModifierType<P>> typeSupplier) {
			return PLACEMENT_MODIFIER_TYPES.register(id, typeSupplier);
		}

		/**
		 * Copies the current entries into an immutable list, so later changes to the deferred
		 * register do not show up in the returned list.
		 */
		public static ImmutableList<RegistryObject<PlacementModifierType<?>>> getModifiers() {
			return ImmutableList.copyOf(PLACEMENT_MODIFIER_TYPES.getEntries());
		}

		/**
		 * Must be called during mod setup for the four modifier types to be registered; the static
		 * fields above are queued when the class initializes, before this body runs.
		 */
		public static void register(IEventBus eventBus) {
			PLACEMENT_MODIFIER_TYPES.register(eventBus);
		}
	}


	//Util Methods for Features

	private static ObjectArrayList<PlacementModifier> nbtFeaturePlacement(BoundingBox featureBB, int x, int z) {
		// Steps run in order: InSquareBBPlacement with x and z, a surface water depth filter of 0,
		// f_195355_, a surface-area check against the end growth block over featureBB, then a
		// lowest-height pick over the same box. The supplier lambda looks up the block state only
		// when the provider calls it, not when the list is built.
		return ObjectArrayList.of(
				new InSquareBBPlacement(x, z),
				SurfaceWaterDepthFilter.m_191950_(0),
				PlacementUtils.f_195355_,
				new SurfaceAreaCheckPlacement(new SimpleSupplierStateProvider(() -> ModBlocks.END_GROWTH_BLOCK.get().m_49966_()), featureBB),
				new PickLowestHeightPlacement(featureBB)
				);
	}

	/**
	 * Same five steps as nbtFeaturePlacement, with the box passed as trunkBB.
	 */
	private static ObjectArrayList<PlacementModifier> nbtTreePlacementChorus(BoundingBox trunkBB, int x, int z) {
		// The only difference from nbtFeaturePlacement is the surface block, which is the chorus
		// grass block here; all three chorus tree variants use this list.
		return ObjectArrayList.of(
				new InSquareBBPlacement(x, z),
				SurfaceWaterDepthFilter.m_191950_(0),
				PlacementUtils.f_195355_,
				new SurfaceAreaCheckPlacement(new SimpleSupplierStateProvider(() -> ModBlocks.CHORUS_GRASS_BLOCK.get().m_49966_()), trunkBB),
				new PickLowestHeightPlacement(trunkBB)
				);
	}

	/**
	 * Same five steps as the other two helpers.
	 */
	private static ObjectArrayList<PlacementModifier> nbtTreePlacementChorusBlossom(BoundingBox trunkBB, int x, int z) {
		// Checks against the end growth block, so the list it builds matches nbtFeaturePlacement's
		// output for the same box and sizes.
		return ObjectArrayList.of(
				new InSquareBBPlacement(x, z),
				SurfaceWaterDepthFilter.m_191950_(0),
				PlacementUtils.f_195355_,
				new SurfaceAreaCheckPlacement(new SimpleSupplierStateProvider(() -> ModBlocks.END_GROWTH_BLOCK.get().m_49966_()), trunkBB),
				new PickLowestHeightPlacement(trunkBB)
				);
	}
}
