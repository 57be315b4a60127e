// Stand-in for Minecraft 1.20.1's PlacementUtils: registers placed features and builds the modifiers and
// direct placed features that the mod names.
package net.minecraft.data.worldgen.placement;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.BlockPredicateFilter;
import net.minecraft.world.level.levelgen.placement.HeightmapPlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

public class PlacementUtils {
    /** HEIGHTMAP (MOTION_BLOCKING) */
    public static final PlacementModifier f_195352_ = new HeightmapPlacement(Heightmap.Types.MOTION_BLOCKING);
    /** HEIGHTMAP_TOP_SOLID (WORLD_SURFACE_WG) */
    public static final PlacementModifier f_195354_ = new HeightmapPlacement(Heightmap.Types.WORLD_SURFACE_WG);
    /** HEIGHTMAP_OCEAN_FLOOR (OCEAN_FLOOR_WG) */
    public static final PlacementModifier f_195355_ = new HeightmapPlacement(Heightmap.Types.OCEAN_FLOOR_WG);

    /** register(context, key, configured feature, modifiers) */
    public static void m_254943_(BootstapContext<PlacedFeature> context, ResourceKey<PlacedFeature> key,
            Holder<ConfiguredFeature<?, ?>> feature, List<PlacementModifier> modifiers) {
        context.m_255272_(key, new PlacedFeature(feature, List.copyOf(modifiers)));
    }

    /** onlyWhenEmpty(feature, config) */
    public static <FC extends FeatureConfiguration, F extends Feature<FC>> Holder<PlacedFeature> m_206495_(F feature, FC config) {
        return m_206498_(feature, config, BlockPredicate.m_224780_(Blocks.AIR));
    }

    /** filtered(feature, config, predicate) */
    public static <FC extends FeatureConfiguration, F extends Feature<FC>> Holder<PlacedFeature> m_206498_(F feature, FC config, BlockPredicate predicate) {
        return Holder.direct(new PlacedFeature(Holder.direct(new ConfiguredFeature<>(feature, config)), List.of(BlockPredicateFilter.m_191576_(predicate))));
    }

    /** countExtra(base, chance, extra) */
    public static PlacementModifier m_195364_(int base, float chance, int extra) {
        // This stub only stores the three values; the game's countExtra throws unless 1/chance is
        // a whole number, then builds a weighted count of base or base+extra.
        return new CountExtra(base, chance, extra);
    }

    private static class CountExtra extends PlacementModifier {
        private final int base;
        private final float chance;
        private final int extra;

        CountExtra(int base, float chance, int extra) {
            this.base = base;
            this.chance = chance;
            this.extra = extra;
        }
    }
}
