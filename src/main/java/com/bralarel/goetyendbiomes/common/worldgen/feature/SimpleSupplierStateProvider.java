/*
 * Block state provider that returns whatever its supplier gives, whatever the random source or
 * position. The supplier is called on every request, so the state is resolved at use rather than
 * at construction.
 */
package com.bralarel.goetyendbiomes.common.worldgen.feature;

import com.mojang.serialization.Codec;
import com.bralarel.goetyendbiomes.common.registry.GEBFeatures;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProviderType;

public class SimpleSupplierStateProvider extends BlockStateProvider {
    /**
     * Serialises as a single "state" field. Decoding wraps the decoded state in a supplier that
     * returns it. Encoding calls the supplier, so the state must be obtainable at that time.
     */
    public static final Codec<SimpleSupplierStateProvider> CODEC = BlockState.f_61039_.fieldOf("state")
            .xmap((state) -> new SimpleSupplierStateProvider(() -> state), provider -> provider.state.get()).codec();

    private final Supplier<BlockState> state;

    public SimpleSupplierStateProvider(Supplier<BlockState> state) {
        this.state = state;
    }

    /**
     * Returns the provider type registered for this class in the mod's feature registry.
     */
    protected BlockStateProviderType<?> m_5923_() {
        return GEBFeatures.StateProviders.SIMPLE_SUPPLIER_PROVIDER.get();
    }

    /**
     * The random source and position are ignored; every call returns the supplier's current value.
     */
    public BlockState m_213972_(RandomSource rand, BlockPos pos) {
        return this.state.get();
    }
}
