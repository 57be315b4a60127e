// Stand-in for Forge 47's ForgeRegistries: one registry per registry key.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProviderType;

public class ForgeRegistries {
    private static final Map<ResourceKey<?>, IForgeRegistry<?>> REGISTRIES = new HashMap<>();

    public static final IForgeRegistry<Block> BLOCKS = get(Registries.BLOCK);
    public static final IForgeRegistry<Feature<?>> FEATURES = get(Registries.FEATURE);
    public static final IForgeRegistry<BlockStateProviderType<?>> BLOCK_STATE_PROVIDER_TYPES = get(Registries.BLOCK_STATE_PROVIDER_TYPE);

    @SuppressWarnings("unchecked")
    public static <V> IForgeRegistry<V> get(ResourceKey<? extends Registry<V>> registryKey) {
        return (IForgeRegistry<V>) REGISTRIES.computeIfAbsent(registryKey, key -> new IForgeRegistry<>());
    }
}
